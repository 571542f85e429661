/*
 * Contract for a flow begun by a single parameterless start call.
 */
package app.billing.flow;

public interface FlowStarter {
    void start();
}
