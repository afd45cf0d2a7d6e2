/*
 * Kotlin-style builder DSL for ComplicationInfo. Each Dsl wraps one ComplicationInfo.Builder and
 * forwards every getter, setter and clear call to it, so a block run against the Dsl edits that
 * builder in place. Dsl objects are made only through Companion._create, and _build turns the
 * builder into a message.
 */
package com.google.android.horologist.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ComplicationInfoKt {
    public static final ComplicationInfoKt INSTANCE = new ComplicationInfoKt();

    public static final class Dsl {
        public static final Companion Companion = new Companion(null);
        /**
         * The Dsl's only state; every getter, setter and clear call reads or writes through it.
         */
        private final ComplicationInfo.Builder _builder;

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            private Companion() {
            }

            /**
             * A null builder is rejected here with NullPointerException; the marker passed on is
             * null because the constructor it reaches ignores it.
             */
            public final Dsl _create(ComplicationInfo.Builder builder) {
                builder.getClass();
                return new Dsl(builder, null);
            }
        }

        private Dsl(ComplicationInfo.Builder builder) {
            this._builder = builder;
        }

        public Dsl(ComplicationInfo.Builder builder, DefaultConstructorMarker marker) {
            this(builder);
        }

        public final ComplicationInfo _build() {
            GeneratedMessageLite message = this._builder.build();
            message.getClass();
            return (ComplicationInfo) message;
        }

        public final void clearInstanceId() {
            this._builder.clearInstanceId();
        }

        public final void clearName() {
            this._builder.clearName();
        }

        public final void clearTimestamp() {
            this._builder.clearTimestamp();
        }

        public final void clearType() {
            this._builder.clearType();
        }

        public final int getInstanceId() {
            return this._builder.getInstanceId();
        }

        public final String getName() {
            String name = this._builder.getName();
            name.getClass();
            return name;
        }

        /**
         * Never null: when no timestamp is set, the builder returns Timestamp's default instance
         * (zero seconds, zero nanos), so use hasTimestamp or getTimestampOrNull to tell an unset
         * field from a zero value.
         */
        public final Timestamp getTimestamp() {
            Timestamp timestamp = this._builder.getTimestamp();
            timestamp.getClass();
            return timestamp;
        }

        /**
         * Reads the builder of the dsl argument, not this Dsl's own builder, and returns null when
         * that builder has no timestamp set.
         */
        public final Timestamp getTimestampOrNull(Dsl dsl) {
            dsl.getClass();
            return ComplicationInfoKtKt.getTimestampOrNull(dsl._builder);
        }

        public final String getType() {
            String type = this._builder.getType();
            type.getClass();
            return type;
        }

        public final boolean hasTimestamp() {
            return this._builder.hasTimestamp();
        }

        public final void setInstanceId(int i) {
            this._builder.setInstanceId(i);
        }

        /**
         * Setters null-check before forwarding; clearName and clearType instead restore the
         * default instance's strings, which are empty, never null.
         */
        public final void setName(String str) {
            str.getClass();
            this._builder.setName(str);
        }

        public final void setTimestamp(Timestamp timestamp) {
            timestamp.getClass();
            this._builder.setTimestamp(timestamp);
        }

        public final void setType(String str) {
            str.getClass();
            this._builder.setType(str);
        }
    }

    private ComplicationInfoKt() {
    }
}
