/*
 * An empty class with no fields or methods, so only its type carries meaning.
 */
package com.ixmelia.richface.ultra.event;

public class OnPremiumSetEvent {
}
