// Stands in for ConsentInformation.PrivacyOptionsRequirementStatus of the User Messaging Platform consent SDK
// (user-messaging-platform, not served).
package c3;

public enum f_2 {
    UNKNOWN, NOT_REQUIRED, REQUIRED
}
