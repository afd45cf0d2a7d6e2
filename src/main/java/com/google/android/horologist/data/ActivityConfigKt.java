/*
 * Wraps an ActivityConfig.Builder in a small Dsl object so a caller can read, set and clear the
 * class name field, then turn the builder into a finished ActivityConfig. The Dsl keeps the
 * builder it is given, so every setter call changes that same builder, and _build should run once
 * the edits are done.
 */
package com.google.android.horologist.data;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActivityConfigKt {

  public static final ActivityConfigKt INSTANCE = new ActivityConfigKt();

  private ActivityConfigKt() {}

  public static final class Dsl {

    public static final ActivityConfigKt.Dsl.Companion Companion = new ActivityConfigKt.Dsl.Companion(
        (DefaultConstructorMarker) null);
    /**
     * Every Dsl method forwards to this builder, which is fixed when the Dsl is constructed.
     */
    private final ActivityConfig.Builder _builder;

    public final ActivityConfig _build() {
      GeneratedMessageLite message = this._builder.build();
      message.getClass();
      return (ActivityConfig) message;
    }

    public final void clearClassFullName() {
      this._builder.clearClassFullName();
    }

    public final String getClassFullName() {
      String classFullName = this._builder.getClassFullName();
      classFullName.getClass();
      return classFullName;
    }

    public final void setClassFullName(String value) {
      // A null value throws NullPointerException here, before the builder sees it.
      value.getClass();
      this._builder.setClassFullName(value);
    }

    private Dsl(ActivityConfig.Builder builder) {
      super();
      this._builder = builder;
    }

    public Dsl(ActivityConfig.Builder builder, DefaultConstructorMarker marker) {
      this(builder);
    }

    public static final class Companion {

      private Companion() {}

      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * The one-argument constructor is private, so outside code gets a Dsl only through this
       * method. A null builder throws NullPointerException.
       */
      public final ActivityConfigKt.Dsl _create(ActivityConfig.Builder builder) {
        builder.getClass();
        return new ActivityConfigKt.Dsl(builder, (DefaultConstructorMarker) null);
      }
    }
  }

}
