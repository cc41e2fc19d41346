/*
 * Holds an immutable four-part version number (major.minor.patch.build) and orders versions part
 * by part. Factory methods build instances from numbers or from a dotted string. They return null
 * instead of throwing when the input is empty, has too few parts or contains a negative part.
 * String parts that cannot be parsed fall back to zero.
 */
package com.kwai.opensdk.sdk.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * 应用版本
 */
class AppVersion implements Comparable<AppVersion> {

    private final int major;
    private final int minor;
    private final int patch;
    private final int build;

    private AppVersion(int major, int minor, int patch, int build) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.build = build;
    }

    /**
     * Compares major, minor, patch and build in that order and returns the first nonzero result.
     * For example, 11.7.3 against 11.10.0 stops at minor and returns a negative value.
     */
    public static int compare(@NonNull AppVersion lhs, @NonNull AppVersion rhs) {
        int majorCompare = Integer.compare(lhs.major, rhs.major);
        if (majorCompare != 0) {
            return majorCompare;
        }

        int minorCompare = Integer.compare(lhs.minor, rhs.minor);
        if (minorCompare != 0) {
            return minorCompare;
        }

        int patchCompare = Integer.compare(lhs.patch, rhs.patch);
        if (patchCompare != 0) {
            return patchCompare;
        }

        int buildCompare = Integer.compare(lhs.build, rhs.build);
        if (buildCompare != 0) {
            return buildCompare;
        }

        return 0;
    }

    /**
     * Any negative part makes checkArgument throw. The exception is caught here, so the caller
     * gets null rather than an exception.
     */
    public static AppVersion of(int major, int minor, int patch, int build) {
        try {
            checkArgument(major >= 0);
            checkArgument(minor >= 0);
            checkArgument(patch >= 0);
            checkArgument(build >= 0);

            return new AppVersion(major, minor, patch, build);
        } catch (Throwable ignore) {
        }
        return null;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns defaultValue for null or empty input and for text Integer.parseInt rejects, such as
     * "3a". A negative number like "-1" still parses, and of then turns it into a null version.
     */
    public static int safelyParseInt(String str, int defaultValue) {
        if (TextUtils.isEmpty(str)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * Patch and build default to 0.
     */
    public static AppVersion of(int major, int minor) {
        return AppVersion.of(major, minor, 0, 0);
    }

    // ie: "10.2.13", "11.7.3.100001" or "11.7.3"
    // format: {major}.{minor}.{patch}.{build}
    public static AppVersion of(String version) {
        if (TextUtils.isEmpty(version)) {
            return null;
        }

        String[] tokens = version.split("\\.");
        if (tokens.length < 2) {
            return null;
        }
        int major = AppVersion.safelyParseInt(tokens[0], 0);
        int minor = AppVersion.safelyParseInt(tokens[1], 0);
        int patch = tokens.length >= 3 ? AppVersion.safelyParseInt(tokens[2], 0) : 0;
        int build = tokens.length >= 4 ? AppVersion.safelyParseInt(tokens[3], 0) : 0;
        return AppVersion.of(major, minor, patch, build);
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
        // All four parts must match; the order of the checks does not change the result.
        AppVersion other = (AppVersion) o;
        if (patch != other.patch) {
            return false;
        }
        if (build != other.build) {
            return false;
        }
        if (major != other.major) {
            return false;
        }
        if (minor != other.minor) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals checks, so equal versions get equal hashes.
        int result = 31 + patch;
        result = 31 * result + build;
        result = 31 * result + major;
        result = 31 * result + minor;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(major);
        builder.append('.');
        builder.append(minor);
        builder.append('.');
        builder.append(patch);
        if (build > 0) {
            builder.append('.');
            builder.append(build);
        }
        return builder.toString();
    }

    @Override
    public int compareTo(AppVersion o) {
        return compare(this, o);
    }
}
