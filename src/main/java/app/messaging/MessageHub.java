/*
 * Keeps one lazily created shared instance that owns a Handler bound to the main looper, so its
 * callback runs on the main thread. The callback claims only messages whose what is 0, reading obj
 * as a Payload while holding lock.
 */
package app.messaging;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MessageHub {

    public static MessageHub instance;
    public final Object lock = new Object();
    public final Handler handler;

    public MessageHub() {
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public final boolean handleMessage(Message message) {
                // Returning false leaves other what codes to the Handler's own handleMessage.
                if (message.what != 0) {
                    return false;
                }
                MessageHub messageHub = MessageHub.this;
                MessageHub.Payload payload = (MessageHub.Payload) message.obj;
                synchronized (messageHub.lock) {
                    if (payload == null || payload == null) {
                        payload.getClass();
                        throw null;
                    }
                }
                return true;
            }
        });
    }

    public static MessageHub getInstance() {
        if (instance == null) {
            instance = new MessageHub();
        }
        return instance;
    }

    public static final class Payload {
    }
}
