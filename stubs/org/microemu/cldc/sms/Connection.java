/*
 * Stand-in for the operator's SMS billing gateway. MicroEmulator's Connector.open("sms://...")
 * loads this class for the sms scheme. It records every message it is asked to send and answers
 * unpaid: send fails unless a test has set accept itself.
 */
package org.microemu.cldc.sms;

import java.io.IOException;
import java.util.Vector;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public class Connection implements ClosedConnection, MessageConnection {
    /** Set only by a test's own call; nothing in the game or the build sets it. */
    public static boolean accept = false;
    /** Each message asked for, as "address|text". */
    public static final Vector<String> asked = new Vector<String>();

    private String address;

    public javax.microedition.io.Connection open(String name) throws IOException {
        Connection connection = new Connection();
        connection.address = name;
        return connection;
    }

    /**
     * Ignores the type and always makes a text message; under JSR 120 a binary type gives a binary
     * message and an unknown one throws.
     */
    public Message newMessage(String type) {
        return new Text();
    }

    public void send(Message msg) throws IOException {
        asked.addElement(address + "|" + ((Text)msg).payload);
        if (!accept) {
            throw new IOException("payment refused");
        }
    }

    public void close() {
    }

    static class Text implements TextMessage {
        String payload;

        public void setPayloadText(String data) {
            payload = data;
        }
    }
}
