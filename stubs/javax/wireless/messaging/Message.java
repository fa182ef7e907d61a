/*
 * Stand-in for the Wireless Messaging API (JSR 120), which no package registry serves here.
 * Only what SmsState uses is declared.
 */
package javax.wireless.messaging;

/**
 * Lacks JSR 120's getAddress, setAddress and getTimestamp.
 */
public interface Message {
}
