/*
 * Holds a server reply and reports success only from its Boolean data field.
 */
package com.renvozo.valnovia.gplay.server;

import com.renvozo.valnovia.core.BaseModel;
import com.renvozo.library.appcia.anr.AnrTracer;
public class VerifyResult implements BaseModel {

    public int code;
    public Boolean data;
    public String message;


    public boolean isSuccess(){
        AnrTracer.enter(49315);
        // A null or false data gives false; code is not consulted.
        boolean success = data != null &&  data;
        AnrTracer.exit(49315);
        return success;
    }

}
