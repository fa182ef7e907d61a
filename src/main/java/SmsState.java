/*
 * Sends one text message over a wireless messaging connection on a thread of its own, and reports
 * the outcome only through static flags. startSend raises sending before the thread starts, so a
 * screen that polls sees it at once. run then sets confirmed after the send and close. On any
 * exception it drops sending and raises failed; after a success, sending stays raised.
 */
import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * Sends one purchase SMS on a thread of its own. The purchase screen polls sending, confirmed and
 * failed, and clears sending and confirmed itself after a confirmed send.
 */
public final class SmsState implements Runnable {
    public static int state = 0;
    public static boolean sending = false;
    public static boolean confirmed = false;
    public static boolean failed = false;

    public static final void startSend() {
        sending = true;
        new Thread(new SmsState()).start();
    }

    public final void run() {
        try {
            final MessageConnection connection = (MessageConnection)Connector.open(new StringBuffer("sms://").append(MainMidlet.smsNumber).toString());
            final TextMessage textMessage = (TextMessage)connection.newMessage(MessageConnection.TEXT_MESSAGE);
            // The message body is MainMidlet's four purchase fields joined in this order, with no
            // separator.
            textMessage.setPayloadText(new StringBuffer(MainMidlet.smsOpCode).append(MainMidlet.smsGameId).append(MainMidlet.smsPriceId).append(MainMidlet.smsChannel).toString());
            connection.send(textMessage);
            connection.close();
            confirmed = true;
        }
        catch (Exception ex) {
            sending = false;
            failed = true;
        }
    }
}
