/*
 * Runs two AI engines over camera frames and passes their results to processor nodes found through
 * the node server. The segmentation engine works on rendered texture snapshots in
 * createPreviewData and hands body, hair and skin segments to segment listeners. The other engine,
 * installed by setEngine, works on camera byte frames in createResult; the result objects handed
 * to onDataUpdate go to face, hand and 3D model listeners. isReady and isEnabled poll the same
 * nodes to switch engine configs on or off and to report whether each path is wanted, while
 * detection clears each frame's firstFrame flag and open failure, camera switch and preview size
 * change set it again.
 */
package com.elrovio.camera.aidetect

import app.ai.engine.AiEngineManager
import com.renvozo.library.camera.MTCamera
import com.renvozo.library.camera.node.AbstractRenderNode
import com.renvozo.library.camera.node.NodesServer
import com.renvozo.library.camera.node.PreviewNode
import com.renvozo.library.camera.node.listener.CameraStateListener
import com.renvozo.library.renderarch.arch.data.frame.FrameData
import com.renvozo.library.renderarch.arch.data.frame.FrameSnapshot
import com.renvozo.mtlab.MTAiInterface.MTAiEngineResult
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceOption
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineFrame

/**
 * Keeps one frame object and one result object per engine and refills them on every frame instead
 * of allocating new ones.
 */
class MTAiEngineDetectorManager : AbstractRenderNode(),
    CameraStateListener,
    PreviewNode {
    /**
     * Result of the segmentation path. It is replaced only when runDetection returns non-null;
     * otherwise the same instance is passed in again and returned again.
     */
    private var mSegmentEngineResult = MTAiEngineResult()
    private var mEngineResult = MTAiEngineResult()

    private var mNodesServer: NodesServer? = null
    /**
     * Engine for the camera byte path. It stays null until setEngine runs, and while it is null
     * isEnabled returns false and createResult returns null.
     */
    var bpaiEngine: AiEngineManager? = null
    /**
     * Segmentation engine. isReady builds it, and nothing in this class sets it back to null.
     */
    private var mSegmentBPAIEngine: AiEngineManager? = null

    private val mEngineFrame = MTAiEngineFrame()
    private val mSegmentEngineFrame = MTAiEngineFrame()

    /**
     * Frees the image buffers held by mEngineFrame once createResult has run detection on them.
     * Null images are skipped.
     */
    private fun releaseFrameImages() {
        mEngineFrame.colorImage?.release()
        mEngineFrame.colorImagePL?.release()
        mEngineFrame.colorImageUV?.release()
        mEngineFrame.grayImage?.release()
        mEngineFrame.p2pAlpha?.release()
    }

    /**
     * Frees every segmentation mask in the result, including the left and right masks of each brow
     * segment and the lip mask of each face. A null segment result or null face result skips that
     * part. onResult calls it on the results handed back to this node.
     */
    private fun releaseResultMasks(temp: MTAiEngineResult) {
        temp.segmentResult?.halfBodySegment?.mask?.release()
        temp.segmentResult?.wholeBodySegment?.mask?.release()
        temp.segmentResult?.cwSegment?.mask?.release()
        temp.segmentResult?.hairSegment?.mask?.release()

        temp.segmentResult?.faceContourBackgroudSegment?.mask?.release()
        temp.segmentResult?.faceContourSkinSegment?.mask?.release()
        temp.segmentResult?.facialBeardSegment?.mask?.release()
        temp.segmentResult?.facialBrowSegment?.mask?.release()
        temp.segmentResult?.skySegment?.mask?.release()

        temp.segmentResult?.skinSegment?.mask?.release()
        temp.segmentResult?.headSegment?.mask?.release()

        temp.segmentResult?.facialBackgroundSegment?.mask?.release()
        temp.segmentResult?.facialEyeSegment?.mask?.release()
        temp.segmentResult?.facialLipSegment?.mask?.release()
        temp.segmentResult?.facialNoseSegment?.mask?.release()
        temp.segmentResult?.facialGlassesSegment?.mask?.release()
        temp.segmentResult?.facialTeethSegment?.mask?.release()
        temp.segmentResult?.facialPupillaSegment?.mask?.release()
        temp.segmentResult?.facialFaceSkinSegment?.mask?.release()
        temp.segmentResult?.browSegments?.forEach {
            it.leftMask?.release()
            it.rightMask?.release()
        }
        temp.faceResult?.faces?.forEach { face ->
            face.lipMask?.release()
        }
    }

    override fun onCameraOpened(camera: MTCamera, info: MTCamera.CameraInfo) {

    }

    /**
     * An open failure marks both frames as first frames again, so the next detection on each path
     * runs with firstFrame true.
     */
    override fun onCameraOpenFailed(cameraInfo: MTCamera.CameraInfo) {
        mEngineFrame.firstFrame = true
        mSegmentEngineFrame.firstFrame = true
    }

    override fun onCameraStart() {

    }

    override fun getResultKey(): String = TAG

    override fun onFlashModeChanged(cameraError: String) {

    }

    /**
     * Returns null until isReady has built the segmentation engine. Once it exists, detection runs
     * on every call; the enabled checks below only decide which listeners receive segments.
     */
    override fun createPreviewData(renderFrameData: FrameSnapshot): Any? {
        mSegmentBPAIEngine?.apply {
            FrameImageUtils.applyTextureFrame(renderFrameData, mSegmentEngineFrame)
            mSegmentEngineResult = runDetection(mSegmentEngineFrame, mSegmentEngineResult) ?: mSegmentEngineResult
            // firstFrame stays true only for the first detection after a reset; the open failure, camera
            // switch and preview size change set it
            // back to true.
            mSegmentEngineFrame.firstFrame = false
            mSegmentEngineResult.segmentResult?.apply {
                // With no node server the segments are not delivered. This return leaves only the
                // inner apply block, so the result is still returned below.
                val nodes = getNodesServer()?.processorNodes ?: return@apply
                // A node that implements several listener interfaces receives each of its enabled
                // segments: half body for SegmentListener, hair for BodySegmentListener and skin
                // for SegmentMaskListener.
                for (i in 0 until nodes.size) {
                    if (nodes[i] is SegmentListener) {
                        val listener =
                            nodes[i] as SegmentListener
                        if (listener.isSegmentEnabled) {
                            listener.onSegmentResult(mSegmentEngineResult.segmentResult.halfBodySegment)
                        }
                    }

                    if (nodes[i] is BodySegmentListener) {
                        val listener =
                            nodes[i] as BodySegmentListener
                        if (listener.isBodySegmentEnabled) {
                            listener.onBodySegmentResult(mSegmentEngineResult.segmentResult.hairSegment)
                        }
                    }

                    if (nodes[i] is SegmentMaskListener) {
                        val listener =
                            nodes[i] as SegmentMaskListener
                        if (listener.isSegmentMaskEnabled) {
                            listener.onSegmentMask(mSegmentEngineResult.segmentResult.skinSegment)
                        }
                    }
                }
            }
            // The same MTAiEngineResult instance comes back every frame. Its masks are freed
            // through onResult when that object is passed back in.
            return mSegmentEngineResult
        }

        return null
    }

    /**
     * The server is also kept in mNodesServer so that getNodesServer can return it.
     */
    override fun setNodesServer(server: NodesServer) {
        super.setNodesServer(server)
        mNodesServer = server
    }

    /**
     * Only MTAiEngineResult objects have their masks freed; any other data is ignored.
     */
    override fun onResult(data: Any?) {
        if (data is MTAiEngineResult) {
            releaseResultMasks(data)
        }
    }

    override fun isReady(): Boolean {
        // The segment engine is created lazily on first use
        if (mSegmentBPAIEngine == null) {
            // The engine is built on the first call and kept afterwards. It is built even when
            // there is no node server and this method returns false.
            // The engine registers its modules with the app's context when it is built.
            mSegmentBPAIEngine = AiEngineManager(1)
        }
        // Without a node server the method reports not ready and leaves every segment config
        // unchanged.
        val nodes = getNodesServer()?.processorNodes ?: return false
        var segmentEnable = false
        var bodySegmentEnable = false
        var skinMaskEnable = false
        // Each flag is an OR across nodes, and its config is written every time a matching node is
        // met, so the last write carries the OR of all such nodes. For example, an enabled
        // SegmentListener followed by a disabled one writes SEGMENT_BODY true twice. A config is
        // not touched when no node of that kind exists. Nodes that are not AiListener are skipped.
        for (i in 0 until nodes.size) {
            if (nodes[i] is AiListener) {
                if (nodes[i] is SegmentListener) {
                    val listener =
                        nodes[i] as SegmentListener
                    segmentEnable = segmentEnable || listener.isSegmentEnabled
                    mSegmentBPAIEngine!!.setConfig("SEGMENT_BODY", segmentEnable)
                }

                if (nodes[i] is BodySegmentListener) {
                    val listener =
                        nodes[i] as BodySegmentListener
                    bodySegmentEnable = bodySegmentEnable || listener.isBodySegmentEnabled
                    mSegmentBPAIEngine!!.setConfig("SEGMENT_HAIR", bodySegmentEnable)
                }

                if (nodes[i] is SegmentMaskListener) {
                    val listener =
                        nodes[i] as SegmentMaskListener
                    skinMaskEnable = skinMaskEnable || listener.isSegmentMaskEnabled
                    mSegmentBPAIEngine!!.setConfig("SEGMENT_SKIN", skinMaskEnable)
                }
            }
        }
        // Ready when at least one of the three segment kinds is wanted.
        return bodySegmentEnable or segmentEnable or skinMaskEnable
    }

    override fun createResult(
        data: FrameData?,
        detectDataMap: Map<String, Any>
    ): Any? {
        // Frames without image data are skipped
        if (data == null || data.arrayInfo.bytes == null) return null
        // Returns null when no engine has been set. Otherwise the frame is filled, detected and
        // marked as no longer first, and its images are freed before the shared result is
        // returned.
        bpaiEngine?.apply {
            FrameImageUtils.applyCameraFrame(data, mEngineFrame)
            // When runDetection returns null, the previous result object is returned again.
            mEngineResult = runDetection(mEngineFrame, mEngineResult) ?: mEngineResult
            mEngineFrame.firstFrame = false
            releaseFrameImages()
            return mEngineResult
        }
        return null
    }

    /**
     * Acts only on MTAiEngineResult data. Face results reach enabled FaceListeners only when they
     * are non-null, while hand and 3D results are passed on even when null.
     */
    override fun onDataUpdate(o: Any?, textureInfo: FrameSnapshot) {
        if (o is MTAiEngineResult) {
            val nodes = getNodesServer()?.processorNodes ?: return
            for (i in 0 until nodes.size) {
                if (nodes[i] is FaceListener) {
                    val listener =
                        nodes[i] as FaceListener
                    if (listener.isFaceEnabled) {
                        val faceResult = o.faceResult
                        if (faceResult != null) {
                            listener.onFaceResult(faceResult)
                        }
                    }
                }

                if (nodes[i] is HandListener) {
                    val listener =
                        nodes[i] as HandListener
                    // Active or enabled is enough to receive hand results, matching how isEnabled sets the
                    // gesture and pose configs.
                    if (listener.isHandActive || listener.isHandEnabled) {
                        listener.onHandResult(o.handResult)
                    }
                }

                if (nodes[i] is Model3DListener) {
                    val listener =
                        nodes[i] as Model3DListener
                    // As with hands, either the active flag or the enabled flag is enough to
                    // receive 3D results.
                    if (listener.isModelActive || listener.isModelEnabled) {
                        listener.onModel3DResult(o.dl3dResult)
                    }
                }
            }
        }
    }

    /**
     * Scans the AI listeners, pushes the neck, hand and 3D flags to the engine, and reports
     * whether any of them or face detection is wanted. Face has no config written here and affects
     * only the return value.
     */
    override fun isEnabled(): Boolean {
        bpaiEngine ?: return false
        val nodes = getNodesServer()?.processorNodes
        var faceEnable = false
        var neckEnable = false
        var handActive = false
        var handEnable = false
        var modelActiveEnable = false
        var modelNetDetectEnable = false
        // With no node server every flag stays false, so all five configs are written as false and
        // the method returns false.
        if (nodes != null) {
            for (i in 0 until nodes.size) {
                if (nodes[i] is AiListener) {
                    if (nodes[i] is FaceListener) {
                        val listener =
                            nodes[i] as FaceListener
                        // Works as an OR: once one FaceListener is enabled, the flag stays true
                        // for the rest of the scan.
                        faceEnable = if (!faceEnable) {
                            listener.isFaceEnabled
                        } else {
                            true
                        }
                    }

                    if (nodes[i] is AiStateListener) {
                        val listener =
                            nodes[i] as AiStateListener
                        neckEnable = neckEnable || listener.isAiEnabled
                    }

                    if (nodes[i] is HandListener) {
                        val listener =
                            nodes[i] as HandListener
                        // handActive drives the gesture config and handEnable drives the pose
                        // config. In the same way, the model's active flag drives DL3DEnable and
                        // its enabled flag drives DL3DNetEnable.
                        handActive = handActive || listener.isHandActive
                        handEnable = handEnable || listener.isHandEnabled
                    }

                    if (nodes[i] is Model3DListener) {
                        val listener =
                            nodes[i] as Model3DListener
                        modelActiveEnable = modelActiveEnable || listener.isModelActive
                        modelNetDetectEnable = modelNetDetectEnable || listener.isModelEnabled
                    }
                }
            }
        }
        bpaiEngine?.setConfig("face_neckEnable", neckEnable)
        bpaiEngine?.setConfig("handGestureEnable", handActive)
        bpaiEngine?.setConfig("handPoseEnable", handEnable)
        bpaiEngine?.setConfig("DL3DEnable", modelActiveEnable)
        bpaiEngine?.setConfig("DL3DNetEnable", modelNetDetectEnable)
        return faceEnable or neckEnable or handActive or handEnable or modelActiveEnable or modelNetDetectEnable
    }

    /**
     * Passes the folder to bpaiEngine, not to the segmentation engine, with 11 as the last
     * argument. Like the other set...Flag methods, it does nothing while setEngine has not run.
     */
    fun setSegmentFlag(folderPath: String?, isAsset: Boolean) {
        bpaiEngine?.setModuleEnabled(folderPath, isAsset, 11)
    }

    override fun onCameraStop() {}

    override fun getOrder(): Int = 1

    override fun onSizeChanged(currentRatio: MTCamera.Size) {

    }

    override fun onCameraModeChanged(openError: String) {

    }

    override fun onPrepare() {

    }

    override fun getName(): String = TAG

    override fun getNodesServer(): NodesServer? = mNodesServer

    override fun onCameraSwitch() {
        mEngineFrame.firstFrame = true
        mSegmentEngineFrame.firstFrame = true
    }

    /**
     * Creates the preview's detection engine on the given face options. The engine detects with
     * that option object itself, so later changes to it (such as the maximal face count) apply.
     */
    fun setEngine(faceOption: MTFaceOption) {
        // Each call builds a new engine, so set...Flag calls made before it apply to the previous
        // engine and not to this one.
        bpaiEngine = AiEngineManager(2).also { it.enableOption.faceOption = faceOption }
    }

    fun setFaceFlag(folderPath: String?, isAsset: Boolean) {
        bpaiEngine?.setModuleEnabled(folderPath, isAsset, 0)
    }

    override fun onAttach() {

    }

    fun setHandFlag(folderPath: String?, isAsset: Boolean) {
        bpaiEngine?.setModuleEnabled(folderPath, isAsset, 1)
    }

    override fun onPreviewSizeChanged(newRatio: MTCamera.Size, oldRatio: MTCamera.Size) {
        // A ratio change resets both frames the same way as an open failure and a camera switch.
        mEngineFrame.firstFrame = true
        mSegmentEngineFrame.firstFrame = true
    }

    override fun onFrameUpdate() {

    }

    override fun onCameraResume() {

    }

    override fun onSessionUpdate() {

    }

    fun setDl3dFlag(folderPath: String?, isAsset: Boolean) {
        bpaiEngine?.setModuleEnabled(folderPath, isAsset, 2)
    }

    override fun onPause() {
        // Both engines drop their modules, but the segment engine field is kept. isReady therefore
        // reuses it instead of creating a new one.
        bpaiEngine?.unregisterModules()
        mSegmentBPAIEngine?.unregisterModules()
    }

    fun setBodyFlag(folderPath: String?, isAsset: Boolean) {
        bpaiEngine?.setModuleEnabled(folderPath, isAsset, 9)
    }

    override fun onFrame(host: MTCamera?, frameTimeNs: Long) {

    }

    companion object {
        /**
         * Returned by both getName and getResultKey.
         */
        const val TAG = "MTAiEngineDetectorManager_mtai"
    }
}
