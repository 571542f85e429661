// Stand-in for the native AR kernel SDK's time line data (native AR engine, not served): takes the values, there is no engine to read them.
package com.renvozo.mtlab.arkernelinterface.core;

public class ARKernelTimeLineDataInterfaceJNI {
    public void setTimeLineType(int type) {
    }

    public void setInterval(int interval) {
    }

    public void reset() {
    }
}
