/*
 * Decides whether search hits belong to a user-typed mod filter by comparing normalized text of
 * each hit's source mod and English mod name, accepting containment in either direction. filter
 * applies matches across a list, and normalizeLookupText gives both sides one form, so "Applied
 * Energistics" and "applied_energistics" both become "appliedenergistics".
 */
package com.cy311.omnisearch.search;

import com.cy311.omnisearch.data.model.SearchHit;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.Nullable;

public final class ModFilterMatcher {
    private ModFilterMatcher() {
    }

    public static boolean matches(@Nullable SearchHit hit, @Nullable String modFilter) {
        if (hit == null || modFilter == null || modFilter.isBlank()) {
            return false;
        }
        String normalizedFilter = normalizeLookupText(modFilter);
        // A filter made only of separators, such as "()", normalizes to empty; without this check,
        // contains("") would accept every hit.
        if (normalizedFilter.isEmpty()) {
            return false;
        }
        String sourceMod = hit.sourceMod();
        if (sourceMod != null && !sourceMod.isBlank()) {
            String normalizedSource = normalizeLookupText(sourceMod);
            // Containment runs both ways, so source "create" matches filter "create addon"
            // (normalized "createaddon").
            if (normalizedSource.contains(normalizedFilter) || normalizedFilter.contains(normalizedSource)) {
                return true;
            }
        }
        String modEnName = hit.modEnName();
        if (modEnName != null && !modEnName.isBlank()) {
            String normalizedEn = normalizeLookupText(modEnName);
            // Reached only when the source mod did not match, so this result decides the hit.
            return normalizedEn.contains(normalizedFilter) || normalizedFilter.contains(normalizedEn);
        }
        return false;
    }

    public static List<SearchHit> filter(@Nullable List<SearchHit> hits, @Nullable String modFilter) {
        if (hits == null || modFilter == null || modFilter.isBlank()) {
            // Returns the caller's list itself, or an immutable empty list for null.
            return hits == null ? List.of() : hits;
        }
        List<SearchHit> filtered = new ArrayList<>();
        for (SearchHit hit : hits) {
            if (matches(hit, modFilter)) {
                filtered.add(hit);
            }
        }
        // Fall back to the unfiltered hits when nothing matches the mod filter.
        return filtered.isEmpty() ? hits : filtered;
    }

    public static String normalizeLookupText(@Nullable String value) {
        if (value == null || value.isBlank()) {
            return "";
        }
        // Lower-case and strip whitespace, separators and (full-width) brackets.
        return value.toLowerCase(Locale.ROOT)
                .replaceAll("[\\s_\\-·:：()（）\\[\\]【】]+", "")
                .trim();
    }
}
