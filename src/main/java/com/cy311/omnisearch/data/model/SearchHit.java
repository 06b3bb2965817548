/*
 * Value record holding two nullable strings, sourceMod and modEnName, with record equality and
 * toString.
 */
package com.cy311.omnisearch.data.model;

import org.jetbrains.annotations.Nullable;

public record SearchHit(@Nullable String sourceMod, @Nullable String modEnName) {
}
