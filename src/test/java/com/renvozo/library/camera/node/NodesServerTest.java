/*
 * Checks how NodesServer sorts the nodes a Builder collects, and how it merges lifecycle callbacks
 * when a new snapshot is set. The first test builds from a plain node, a null and a feature node.
 * It expects only the feature node in the gesture list, which is also the list getNodes returns,
 * while both non-null nodes are given the server. The second test builds with one callback and a
 * mode given as a string, then sets two snapshots in turn to see which callbacks carry over.
 */
package com.renvozo.library.camera.node;

import com.renvozo.library.camera.extension.CameraFeatureBase;
import com.renvozo.library.camera.node.listener.CameraLifecycleCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NodesServerTest {

    private static class PlainNode implements NodeAware {
        NodesServer server;

        @Override
        public void setNodesServer(NodesServer nodesServer) {
            server = nodesServer;
        }

        @Override
        public NodesServer getNodesServer() {
            return server;
        }
    }

    private static class FeatureNode extends PlainNode implements CameraFeatureBase {
    }

    /**
     * Each call makes a distinct proxy callback. equals and hashCode are answered by identity, so
     * equality checks can tell two proxies apart. Every other method does nothing and returns
     * null.
     */
    private static CameraLifecycleCallback lifecycleCallback() {
        return (CameraLifecycleCallback) Proxy.newProxyInstance(NodesServerTest.class.getClassLoader(),
                new Class[]{CameraLifecycleCallback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("equals")) {
                        return proxy == args[0];
                    }
                    if (method.getName().equals("hashCode")) {
                        return System.identityHashCode(proxy);
                    }
                    return null;
                });
    }

    @Test
    public void onlyCameraFeatureNodesTakeCameraEventsAndNullNodesAreSkipped() {
        PlainNode plain = new PlainNode();
        FeatureNode feature = new FeatureNode();
        NodesServer server = new NodesServer.Builder().addNode(plain).addNode(null).addNode(feature)
                .build(NodesServer.ModeType.MODE_NORMAL);

        assertEquals(1, server.getGestureNodes().size());
        assertSame(feature, server.getGestureNodes().get(0));
        assertSame(server.getGestureNodes(), server.getNodes());
        // every node, listed or not, is told its server
        assertSame(server, plain.getNodesServer());
        assertSame(server, feature.getNodesServer());
        assertTrue(server.isNormalMode());
    }

    @Test
    public void aNewSnapshotKeepsTheCallbacksItLacksWithoutDuplicates() {
        CameraLifecycleCallback first = lifecycleCallback();
        CameraLifecycleCallback second = lifecycleCallback();
        NodesServer server = new NodesServer.Builder().addNode(first).build("ARCORE");

        NodesServer.NodeSnapshot incoming = new NodesServer.NodeSnapshot();
        incoming.cameraLifecycleCallbacks.add(second);
        incoming.cameraLifecycleCallbacks.add(first);
        server.setSnapshot(incoming);

        assertSame(incoming, server.getSnapshot());
        // first was already in the incoming snapshot, so carrying over the server's earlier
        // callback adds nothing and the size stays at two.
        assertEquals(2, incoming.cameraLifecycleCallbacks.size());

        NodesServer.NodeSnapshot empty = new NodesServer.NodeSnapshot();
        server.setSnapshot(empty);
        // The empty snapshot takes both callbacks from the one it replaces, in that snapshot's
        // order, so second comes first.
        assertEquals(2, empty.cameraLifecycleCallbacks.size());
        assertSame(second, empty.cameraLifecycleCallbacks.get(0));
    }
}
