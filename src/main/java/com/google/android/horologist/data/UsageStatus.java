/*
 * Maps the wire numbers of the usage status field to three known constants, plus UNRECOGNIZED for
 * numbers it does not know. forNumber is the one lookup behind valueOf, the value map and the
 * verifier, so adding a constant means adding a case there too. A number outside 0 to 2 stays
 * readable as UNRECOGNIZED when a message is read, but that constant cannot be turned back into a
 * number.
 */
package com.google.android.horologist.data;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumVerifier;
import unnamed.Exceptions;

public enum UsageStatus
    implements
    EnumLite {
  /**
   * <code>USAGE_STATUS_UNSPECIFIED = 0;</code>
   */
  USAGE_STATUS_UNSPECIFIED(0),
  /**
   * <code>USAGE_STATUS_LAUNCHED_ONCE = 1;</code>
   */
  USAGE_STATUS_LAUNCHED_ONCE(1),
  /**
   * <code>USAGE_STATUS_SETUP_COMPLETE = 2;</code>
   */
  USAGE_STATUS_SETUP_COMPLETE(2),
  /**
   * Sentinel only: its -1 is never handed out by getNumber.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>USAGE_STATUS_UNSPECIFIED = 0;</code>
   */
  public static final int USAGE_STATUS_UNSPECIFIED_VALUE = 0;
  /**
   * <code>USAGE_STATUS_LAUNCHED_ONCE = 1;</code>
   */
  public static final int USAGE_STATUS_LAUNCHED_ONCE_VALUE = 1;
  /**
   * <code>USAGE_STATUS_SETUP_COMPLETE = 2;</code>
   */
  public static final int USAGE_STATUS_SETUP_COMPLETE_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    // Asking UNRECOGNIZED for its number is passed to Exceptions.throwIllegalArgument; the return
    // 0 below is reached only if that call returns.
    if (this == UNRECOGNIZED) {
      Exceptions.throwIllegalArgument(
          "Can't get the number of an unknown enum value.");
      return 0;
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static UsageStatus valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null, not UNRECOGNIZED, for anything but 0, 1 or 2; e.g. forNumber(-1) is null, and
   * UsageInfo.getUsageStatus turns that null into UNRECOGNIZED.
   */
  public static UsageStatus forNumber(int value) {
    switch (value) {
      case 0: return USAGE_STATUS_UNSPECIFIED;
      case 1: return USAGE_STATUS_LAUNCHED_ONCE;
      case 2: return USAGE_STATUS_SETUP_COMPLETE;
      default: return null;
    }
  }

  public static EnumLiteMap<UsageStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookup table handed to the protobuf runtime; it simply defers to forNumber.
   */
  private static final EnumLiteMap<
      UsageStatus> internalValueMap =
        new EnumLiteMap<UsageStatus>() {
          @java.lang.Override
          public UsageStatus findValueByNumber(int number) {
            return UsageStatus.forNumber(number);
          }
        };

  public static EnumVerifier internalGetVerifier() {
      return UsageStatusVerifier.INSTANCE;
    }

  public static final class UsageStatusVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new UsageStatusVerifier();

    private UsageStatusVerifier() {
    }

    @Override
    public boolean isInRange(int number) {
      // True only for 0, 1 and 2.
      return UsageStatus.forNumber(number) != null;
    }

  };

  private final int value;

  private UsageStatus(int value) {
    this.value = value;
  }

}
