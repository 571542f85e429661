/*
 * Captures a TextRenderProxy and a text; postInputText queues it with runOnRenderThread, and run
 * then calls setInputText with the captured text.
 */
package com.elrovio.camera.newrender.renderproxy.ar;

public final class InputTextTaskRunnable
  implements Runnable
{
  public final TextRenderProxy renderProxy;
  public final String text;
  
  public InputTextTaskRunnable(TextRenderProxy paramTextRenderProxy, String paramString)
  {
    this.renderProxy = paramTextRenderProxy;
    this.text = paramString;
  }
  
  @Override
  public final void run()
  {
    this.renderProxy.setInputText(this.text);
  }
}
