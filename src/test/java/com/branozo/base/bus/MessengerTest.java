/*
 * Plain JUnit tests of Messenger's delivery rules: a message goes only to registrations for its
 * token, and a typed registration gets only values of its type. Unregistering by token or by
 * recipient stops delivery. A recipient that has been garbage collected gets nothing.
 */
package com.branozo.base.bus;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MessengerTest {

    /** A message reaches only the registrations of its token, a typed one only when its type fits; unregister stops both. */
    @Test
    public void deliversByTokenAndType() {
        Messenger messenger = new Messenger();
        Object recipient = new Object();
        List<String> got = new ArrayList<>();
        messenger.register(recipient, "MESSENGER_KEY_UPDATE_COINS", () -> got.add("coins"));
        messenger.register(recipient, "MESSENGER_KEY_UPDATE_SIGN", () -> got.add("sign"));
        // Two typed registrations share one token; send(false) reaches only the Boolean one, since
        // false is not a String.
        messenger.register(recipient, "MESSENGER_KEY_ROOM_AUDIO", Boolean.class, on -> got.add("audio " + on));
        messenger.register(recipient, "MESSENGER_KEY_ROOM_AUDIO", String.class, s -> got.add("text " + s));

        messenger.sendNoMsg("MESSENGER_KEY_UPDATE_COINS");
        messenger.send(false, "MESSENGER_KEY_ROOM_AUDIO");
        // send(true) to COINS adds nothing: the COINS registration takes no value, so a
        // value-carrying send skips it.
        messenger.send(true, "MESSENGER_KEY_UPDATE_COINS");
        assertEquals("[coins, audio false]", got.toString());

        // Unregistering one token leaves the SIGN registration, so only "sign" is added;
        // unregistering the whole recipient then stops the rest.
        messenger.unregister(recipient, "MESSENGER_KEY_UPDATE_COINS");
        messenger.sendNoMsg("MESSENGER_KEY_UPDATE_COINS");
        messenger.sendNoMsg("MESSENGER_KEY_UPDATE_SIGN");
        messenger.unregister(recipient);
        messenger.sendNoMsg("MESSENGER_KEY_UPDATE_SIGN");
        messenger.send(true, "MESSENGER_KEY_ROOM_AUDIO");
        assertEquals("[coins, audio false, sign]", got.toString());
    }

    /** A recipient that was never unregistered but has been collected gets no more messages. */
    @Test
    public void collectedRecipientGetsNothing() throws InterruptedException {
        Messenger messenger = new Messenger();
        List<String> got = new ArrayList<>();
        Object recipient = new Object();
        // The weak reference only observes whether the recipient has been collected.
        WeakReference<Object> probe = new WeakReference<>(recipient);
        messenger.register(recipient, "MESSENGER_KEY_UPDATE_COINS", () -> got.add("coins"));
        messenger.register(recipient, "MESSENGER_KEY_ROOM_AUDIO", Boolean.class, on -> got.add("audio"));
        // Drops the only strong reference; the loop asks for collection up to 50 times, 10 ms
        // apart, until the probe clears.
        recipient = null;
        for (int i = 0; i < 50 && probe.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }

        messenger.sendNoMsg("MESSENGER_KEY_UPDATE_COINS");
        messenger.send(true, "MESSENGER_KEY_ROOM_AUDIO");
        // A null probe shows collection really happened, so the empty list also shows Messenger
        // kept no strong reference to the recipient.
        assertEquals(null, probe.get());
        assertEquals("[]", got.toString());
    }
}
