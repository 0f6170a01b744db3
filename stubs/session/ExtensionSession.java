// Stands in for a CameraX extension session (type only).
package session;

public interface ExtensionSession {
}
