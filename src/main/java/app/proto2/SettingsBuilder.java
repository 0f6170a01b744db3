/*
 * Protobuf-lite builder for Settings messages: each setter first calls copyOnWrite, so the builder
 * works on its own copy of the message, then hands the field write to a static Settings helper.
 */
package app.proto2;

import app.messaging.Source;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setConfig(Config config) {
        copyOnWrite();
        Settings.setConfig((Settings) this.instance, config);
    }

    public final void setName(String name) {
        copyOnWrite();
        Settings.setName((Settings) this.instance, name);
    }

    public final void setSource(Source source) {
        copyOnWrite();
        Settings.setSource((Settings) this.instance, source);
    }

    /**
     * Takes the default Settings instance that the builder starts from and copies before its first
     * write.
     */
    public SettingsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
