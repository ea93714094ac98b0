/*
 * A message bus, shared through getDefault or used as separate instances, that delivers to
 * callbacks registered under a token. register stores a Registration that holds the recipient
 * weakly. sendNoMsg runs the no-argument actions, and send runs the typed consumers, whose token
 * equals the one given. The list is a CopyOnWriteArrayList, so a callback may register or
 * unregister during delivery without breaking the loop. A registration whose recipient has been
 * garbage-collected is removed when a send reaches it.
 */
package com.branozo.base.bus;

import com.branozo.base.binding.command.BindingAction;
import com.branozo.base.binding.command.BindingConsumer;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 描述:按 token 投递消息的总线。接收者以弱引用持有，被回收的接收者不再收到消息。
 */
public class Messenger {

    private static final Messenger DEFAULT = new Messenger();

    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    /**
     * 注册无参数消息
     */
    public void register(Object recipient, Object token, BindingAction action) {
        registrations.add(new Registration(recipient, token, null, action, null));
    }

    /**
     * 注册带参数消息，只接收 type 类型的消息
     */
    public <T> void register(Object recipient, Object token, Class<T> type, BindingConsumer<T> consumer) {
        registrations.add(new Registration(recipient, token, type, null, consumer));
    }

    /**
     * 发送无参数消息
     */
    public void sendNoMsg(Object token) {
        for (Registration r : registrations) {
            // Only registrations with an action are checked here, so stale consumer registrations
            // are not removed by this loop.
            if (r.action != null && r.matches(token)) {
                r.action.call();
            }
        }
    }

    /**
     * 发送带参数消息
     */
    @SuppressWarnings("unchecked")
    public <T> void send(T message, Object token) {
        for (Registration r : registrations) {
            // isInstance is false for a null message, so a null message reaches no consumer; an
            // instance of a subclass reaches consumers registered for its supertype.
            if (r.consumer != null && r.type.isInstance(message) && r.matches(token)) {
                ((BindingConsumer<Object>) r.consumer).call(message);
            }
        }
    }

    /**
     * 解除接收者的全部注册
     */
    public void unregister(Object recipient) {
        unregister(recipient, null);
    }

    /**
     * 解除接收者在 token 下的注册，token 为 null 时解除全部
     */
    public void unregister(Object recipient, Object token) {
        if (recipient == null) {
            return;
        }
        for (Registration r : registrations) {
            // Recipients are compared by identity; a garbage-collected recipient never matches
            // here and is left for matches() to remove.
            if (r.recipient.get() == recipient && (token == null || token.equals(r.token))) {
                registrations.remove(r);
            }
        }
    }

    /**
     * Not static, so matches() can remove its own registration from the outer list.
     */
    private final class Registration {
        final WeakReference<Object> recipient;
        final Object token;
        final Class<?> type;
        final BindingAction action;
        final BindingConsumer<?> consumer;

        Registration(Object recipient, Object token, Class<?> type, BindingAction action, BindingConsumer<?> consumer) {
            this.recipient = new WeakReference<>(recipient);
            this.token = token;
            this.type = type;
            this.action = action;
            this.consumer = consumer;
        }

        /**
         * A registration whose recipient was collected is dropped here and matches nothing.
         */
        boolean matches(Object token) {
            if (recipient.get() == null) {
                registrations.remove(this);
                return false;
            }
            // A null token matches nothing, not even a registration made under a null token.
            return token != null && token.equals(this.token);
        }
    }
}
