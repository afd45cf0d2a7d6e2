// Stand-in for Firebase Cloud Messaging (not served): a message pushed to the app.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    private RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    /**
     * Null for a data message.
     */
    public Notification getNotification() {
        return notification;
    }

    public static final class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }

    /**
     * Builds a message as the sending server does.
     */
    public static final class Builder {
        private final Map<String, String> data = new HashMap<>();
        private String body;

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        /**
         * Firebase's own Builder cannot set a notification, so the messages it builds give null
         * from getNotification; this one builds one from a body.
         */
        public Builder setNotificationBody(String body) {
            this.body = body;
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(data, body == null ? null : new Notification(body));
        }
    }
}
