/*
 * JUnit 4 tests that pin ModFilterMatcher's expected behaviour: matching against sourceMod then
 * modEnName, empty results for blank filters, list filtering with fallback to the input, and text
 * normalization.
 */
package com.cy311.omnisearch.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cy311.omnisearch.data.model.SearchHit;

import java.util.List;

import org.junit.Test;

public class ModFilterMatcherTest {
    private static final SearchHit AE2 = new SearchHit("ae2", "Applied Energistics 2");
    private static final SearchHit CREATE = new SearchHit("create", "Create");

    @Test
    public void matchesRunsBothWaysAgainstSourceMod() {
        assertTrue(ModFilterMatcher.matches(AE2, "AE"));
        // Normalized "ae2addon" contains "ae2", so containment must also hold in the reverse
        // direction.
        assertTrue(ModFilterMatcher.matches(AE2, "ae2 addon"));
        assertFalse(ModFilterMatcher.matches(CREATE, "ae"));
    }

    @Test
    public void modEnNameIsTheSecondChance() {
        // Normalized "appliedenergistics" is a substring of "appliedenergistics2", found through
        // the name after the source id fails.
        assertTrue(ModFilterMatcher.matches(AE2, "applied_energistics"));
        // A blank sourceMod still lets the name be tried.
        assertTrue(ModFilterMatcher.matches(new SearchHit(" ", "Applied Energistics 2"), "energistics"));
        assertFalse(ModFilterMatcher.matches(new SearchHit(null, null), "ae2"));
    }

    @Test
    public void blankOrSeparatorOnlyFilterMatchesNothing() {
        assertFalse(ModFilterMatcher.matches(AE2, null));
        assertFalse(ModFilterMatcher.matches(AE2, " "));
        // Brackets normalize away, leaving an empty filter.
        assertFalse(ModFilterMatcher.matches(AE2, "()"));
        assertFalse(ModFilterMatcher.matches(null, "ae2"));
    }

    @Test
    public void filterNarrowsHitsToTheMod() {
        assertEquals(List.of(CREATE), ModFilterMatcher.filter(List.of(AE2, CREATE), "Create"));
    }

    @Test
    public void filterFallsBackToAllHitsAndHandsBackBlankAndNull() {
        List<SearchHit> hits = List.of(AE2, CREATE);
        // No hit matches, so the same list instance is expected back, not a copy.
        assertSame(hits, ModFilterMatcher.filter(hits, "botania"));
        assertSame(hits, ModFilterMatcher.filter(hits, " "));
        // A null hit list yields an empty list rather than null.
        assertEquals(List.of(), ModFilterMatcher.filter(null, "ae2"));
    }

    @Test
    public void normalizeLowerCasesAndStripsSeparatorsAndBrackets() {
        // Spaces, underscore, hyphen, square, full-width and lenticular brackets, middle dot and
        // colon are dropped, while letters are lowercased and CJK text is kept.
        assertEquals("ae2addonx测试yz", ModFilterMatcher.normalizeLookupText(" AE2_Add-on [x]（测试）【y】·z: "));
        assertEquals("", ModFilterMatcher.normalizeLookupText(null));
    }
}
