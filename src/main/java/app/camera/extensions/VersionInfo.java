/*
 * Represents a major.minor.patch version with an optional text description, which parse builds
 * from strings such as "1.1.0-beta". Equality, hashing and ordering use only the three numbers, so
 * "1.1.0" and "1.1.0-beta" are equal and compare as 0. toString adds the description after a dash
 * only when it is non-empty, so parsing its output gives an equal value.
 */
package app.camera.extensions;

import android.text.TextUtils;

import java.math.BigInteger;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VersionInfo implements Comparable {
    public final String description;
    public final int major;
    public final int minor;
    public final int patch;
    private static final VersionInfo VERSION_1_0 =
            new VersionInfo(1, 0, 0, "");
    private static final VersionInfo VERSION_1_1 =
            new VersionInfo(1, 1, 0, "");
    /**
     * All three numeric parts are required: "1.1" does not match, while "1.1.0-rc1" yields
     * description "rc1".
     */
    public static final Pattern VERSION_PATTERN = Pattern.compile(
            "(\\d+)"
                    + "(?:\\.(\\d+))"
                    + "(?:\\.(\\d+))"
                    + "(?:\\-(.+))?");

    public VersionInfo(int major, int minor, int patch, String description) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
    }

    public final int getMajor() {
        return this.major;
    }

    /**
     * Packs the parts as major·2^64 + minor·2^32 + patch so that one numeric comparison orders
     * versions; e.g. 1.1.0 becomes 2^64 + 2^32 and sorts above 1.0.9, which is 2^64 + 9.
     */
    public static BigInteger toBigInteger(VersionInfo version) {
        return BigInteger.valueOf((long) version.major)
                .shiftLeft(32)
                .or(BigInteger.valueOf((long) version.minor))
                .shiftLeft(32)
                .or(BigInteger.valueOf((long) version.patch));
    }

    /** Parses "major.minor.patch[-description]"; returns null if the string is empty or does not match. */
    public static VersionInfo parse(String versionString) {
        if (TextUtils.isEmpty(versionString)) {
            return null;
        }

        Matcher matcher = VERSION_PATTERN.matcher(versionString);
        if (!matcher.matches()) {
            return null;
        }

        // The pattern does not limit digit count, so Integer.parseInt throws NumberFormatException
        // for a part beyond the int range.
        int major = Integer.parseInt(matcher.group(1));
        int minor = Integer.parseInt(matcher.group(2));
        int patch = Integer.parseInt(matcher.group(3));
        String description =
                matcher.group(4) != null ? matcher.group(4) : "";
        return new VersionInfo(major, minor, patch, description);
    }

    /** Compares only the numeric parts; the description is ignored. */
    public boolean equals(Object o) {
        if (!(o instanceof VersionInfo)) {
            return false;
        } else {
            VersionInfo version = (VersionInfo) o;
            return ((Integer) this.major).equals(version.major)
                    && ((Integer) this.minor).equals(version.minor)
                    && ((Integer) this.patch).equals(version.patch);
        }
    }

    public int hashCode() {
        return Objects.hash(major, minor, patch);
    }

    public String toString() {
        String major = Integer.toString(this.major);
        String minor = Integer.toString(this.minor);
        String patch = Integer.toString(this.patch);
        StringBuilder sb = new StringBuilder(major + "." + minor + "." + patch);
        String description = this.description;
        if (!TextUtils.isEmpty(description)) {
            sb.append("-" + description);
        }
        return sb.toString();
    }

    @Override
    public final int compareTo(Object other) {
        return (VersionInfo.toBigInteger(this)).compareTo(VersionInfo.toBigInteger((VersionInfo) other));
    }
}
