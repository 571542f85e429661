package com.elrovio.util;

public final class MessageHandler implements android.os.Handler.Callback {
    
    public static final com.elrovio.util.MessageHandler INSTANCE;
    
    private MessageHandler() {
        super();
    }
    
    @java.lang.Override()
    public final boolean handleMessage(android.os.Message it) {
        // Returns whatever AppTools.handleFixQueueMessage reports, which tells the Handler whether the
        // message was consumed.
        return AppTools.handleFixQueueMessage(it);
    }
    
    static {
        INSTANCE = new com.elrovio.util.MessageHandler();
    }
}
