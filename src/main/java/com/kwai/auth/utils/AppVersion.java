/*
 * Represents a dotted application version of up to four non-negative parts
 * (major.minor.patch.build) that can be built from numbers or a string, ordered, and printed. The
 * factories report bad input by returning null instead of throwing, so callers must check for null
 * before comparing. Ordering checks parts from major down to build, and equals and hashCode both
 * use all four parts.
 */
package com.kwai.auth.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

class AppVersion implements Comparable<AppVersion> {
    private final int build;
    private final int major;
    private final int minor;
    private final int patch;

    private AppVersion(int major, int minor, int patch, int build) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.build = build;
    }

    public static int compare(@NonNull AppVersion lhs, @NonNull AppVersion rhs) {
        int major = Integer.compare(lhs.major, rhs.major);
        if (major != 0) {
            return major;
        }
        int minor = Integer.compare(lhs.minor, rhs.minor);
        if (minor != 0) {
            return minor;
        }
        int patch = Integer.compare(lhs.patch, rhs.patch);
        if (patch != 0) {
            return patch;
        }
        int build = Integer.compare(lhs.build, rhs.build);
        return build != 0 ? build : 0;
    }

    /**
     * A negative part makes checkArgument throw, and the catch turns that into a null return.
     */
    public static AppVersion of(int major, int minor, int patch, int build) {
        try {
            checkArgument(major >= 0);
            checkArgument(minor >= 0);
            checkArgument(patch >= 0);
            checkArgument(build >= 0);
            return new AppVersion(major, minor, patch, build);
        } catch (Throwable th) {
            return null;
        }
    }

    public static AppVersion of(int major, int minor) {
        return of(major, minor, 0, 0);
    }

    public static AppVersion of(String versionName) {
        if (TextUtils.isEmpty(versionName)) {
            return null;
        }
        String[] split = versionName.split("\\.");
        if (split.length < 2) {
            return null;
        }
        return of(safelyParseInt(split[0], 0), safelyParseInt(split[1], 0), split.length >= 3 ? safelyParseInt(split[2], 0) : 0, split.length >= 4 ? safelyParseInt(split[3], 0) : 0);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * A number like "-1" parses here, but the resulting negative part then makes of return null.
     */
    public static int safelyParseInt(String value, int defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof AppVersion)) {
            return false;
        }
        AppVersion other = (AppVersion) o;
        if (this.patch != other.patch) {
            return false;
        }
        if (this.build != other.build) {
            return false;
        }
        if (this.major != other.major) {
            return false;
        }
        return this.minor == other.minor;
    }

    @Override
    public int hashCode() {
        // Folds all four fields with multiplier 31, so versions that are equal hash alike.
        int result = ((1 * 31) + this.patch) * 31;
        int buildPart = this.build;
        int majorPart = this.major;
        return ((((result + buildPart) * 31) + majorPart) * 31) + this.minor;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.major);
        builder.append('.');
        builder.append(this.minor);
        builder.append('.');
        builder.append(this.patch);
        // A zero build is left out, so of(1, 2) prints "1.2.0", which parses back to an equal
        // version.
        if (this.build > 0) {
            builder.append('.');
            builder.append(this.build);
        }
        return builder.toString();
    }

    @Override
    public int compareTo(AppVersion other) {
        return compare(this, other);
    }
}
