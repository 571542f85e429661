package com.elrovio.camera.aidetect

import app.ai.engine.AiEngineManager
import com.elrovio.util.AppTools
import com.renvozo.library.camera.MTCamera
import com.renvozo.library.camera.node.g
import com.renvozo.mtlab.MTAiInterface.MTAiEngineResult
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineFrame

class MTAiEngineDetectorManager : com.renvozo.library.camera.q.a(),
    com.renvozo.library.camera.q.i.r,
    com.renvozo.library.camera.q.h {
    /**
     * Result holders are reused from frame to frame rather than being allocated per frame.
     */
    private var mSegmentEngineResult = MTAiEngineResult()
    private var mEngineResult = MTAiEngineResult()

    private var mNodesServer: g? = null
    var bpaiEngine: AiEngineManager? = null
    private var mSegmentBPAIEngine: AiEngineManager? = null

    /**
     * One frame object per engine keeps the firstFrame state of each engine separate.
     */
    private val mEngineFrame = MTAiEngineFrame()
    private val mSegmentEngineFrame = MTAiEngineFrame()

    /**
     * Only the main engine frame is released here; the segment frame's textures are left
     * untouched.
     */
    private fun releaseFrameImages() {
        mEngineFrame.colorImage?.release()
        mEngineFrame.colorImagePL?.release()
        mEngineFrame.colorImageUV?.release()
        mEngineFrame.grayImage?.release()
        mEngineFrame.p2pAlpha?.release()
    }

    /**
     * Frees every segment mask, both brow masks of each brow entry and each face's lip mask. Any
     * null link in a chain is simply skipped.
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

    override fun D(camera: MTCamera, info: MTCamera.h) {

    }

    override fun E(cameraInfo: MTCamera.h) {
        // Both frames are marked as first again, so each engine treats the next frame as the start
        // of a new sequence.
        mEngineFrame.firstFrame = true
        mSegmentEngineFrame.firstFrame = true
    }

    override fun F0() {

    }

    override fun G(): String = TAG

    override fun H1(cameraError: String) {

    }

    override fun J(renderFrameData: com.renvozo.library.renderarch.arch.data.b.h): Any? {
        mSegmentBPAIEngine?.apply {
            FrameImageUtils.applyTextureFrame(renderFrameData, mSegmentEngineFrame)
            // runDetection may return null. The previous result object is kept in that case, so
            // this method never hands back a null result while the segment engine exists.
            mSegmentEngineResult = runDetection(mSegmentEngineFrame, mSegmentEngineResult) ?: mSegmentEngineResult
            // firstFrame stays true only for the first detection after a reset; E, h and k set it
            // back to true.
            mSegmentEngineFrame.firstFrame = false
            mSegmentEngineResult.segmentResult?.apply {
                // With no node server the dispatch is skipped, but the result is still returned
                // below.
                val nodes = getNodesServer()?.i() ?: return@apply
                for (i in 0 until nodes.size) {
                    if (nodes[i] is MTAiBodyMaskReceiver) {
                        val listener =
                            nodes[i] as MTAiBodyMaskReceiver
                        if (listener.isSegmentEnabled) {
                            listener.onSegmentResult(mSegmentEngineResult.segmentResult.halfBodySegment)
                        }
                    }

                    if (nodes[i] is MTAiHairMaskReceiver) {
                        val listener =
                            nodes[i] as MTAiHairMaskReceiver
                        if (listener.bodySegmentEnabled) {
                            listener.onBodySegmentResult(mSegmentEngineResult.segmentResult.hairSegment)
                        }
                    }

                    if (nodes[i] is MTAiSkinMaskReceiver) {
                        val listener =
                            nodes[i] as MTAiSkinMaskReceiver
                        if (listener.isSegmentMaskEnabled) {
                            listener.onSegmentMask(mSegmentEngineResult.segmentResult.skinSegment)
                        }
                    }
                }
            }
            // The same MTAiEngineResult instance comes back every frame. Its masks are freed
            // through R1 when that object is passed back in.
            return mSegmentEngineResult
        }

        return null
    }

    override fun Q0(server: g) {
        super.Q0(server)
        mNodesServer = server
    }

    override fun R1(data: Any?) {
        if (data is MTAiEngineResult) {
            // Only MTAiEngineResult data has masks to free; any other object is ignored.
            releaseResultMasks(data)
        }
    }

    override fun T0(): Boolean {
        // The segment engine is created lazily on first use
        if (mSegmentBPAIEngine == null) {
            // The engine is built on the first call and kept afterwards. It is built even when
            // there is no node server and this method returns false.
            mSegmentBPAIEngine = AiEngineManager(1)
            mSegmentBPAIEngine?.init(AppTools.getApplication())
        }
        val nodes = getNodesServer()?.i() ?: return false
        var segmentEnable = false
        var bodySegmentEnable = false
        var skinMaskEnable = false
        for (i in 0 until nodes.size) {
            if (nodes[i] is AiListener) {
                if (nodes[i] is MTAiBodyMaskReceiver) {
                    val listener =
                        nodes[i] as MTAiBodyMaskReceiver
                    // The flag is ORed across nodes and pushed again for each matching node, so
                    // the last push holds the OR over all of them. For example, a disabled node
                    // then an enabled one sends false and then true.
                    segmentEnable = segmentEnable || listener.isSegmentEnabled
                    mSegmentBPAIEngine!!.setConfig("SEGMENT_BODY", segmentEnable)
                }

                if (nodes[i] is MTAiHairMaskReceiver) {
                    val listener =
                        nodes[i] as MTAiHairMaskReceiver
                    bodySegmentEnable = bodySegmentEnable || listener.bodySegmentEnabled
                    mSegmentBPAIEngine!!.setConfig("SEGMENT_HAIR", bodySegmentEnable)
                }

                if (nodes[i] is MTAiSkinMaskReceiver) {
                    val listener =
                        nodes[i] as MTAiSkinMaskReceiver
                    skinMaskEnable = skinMaskEnable || listener.isSegmentMaskEnabled
                    mSegmentBPAIEngine!!.setConfig("SEGMENT_SKIN", skinMaskEnable)
                }
            }
        }
        // The non-short-circuit or combines all three flags, and any one of them asks for a
        // segment pass.
        return bodySegmentEnable or segmentEnable or skinMaskEnable
    }

    override fun X(
        data: com.renvozo.library.renderarch.arch.data.b.c?,
        detectDataMap: Map<String, Any>
    ): Any? {
        // Frames without image data are skipped
        if (data != null && data.a.a == null) return null
        bpaiEngine?.apply {
            FrameImageUtils.applyCameraFrame(data, mEngineFrame)
            // As with the segment path, a null detection result keeps the previous result object.
            mEngineResult = runDetection(mEngineFrame, mEngineResult) ?: mEngineResult
            mEngineFrame.firstFrame = false
            // Frame images are released right after detection while the result is kept. They are
            // therefore not valid when the result is read later.
            releaseFrameImages()
            return mEngineResult
        }
        return null
    }

    override fun X0(o: Any?, textureInfo: com.renvozo.library.renderarch.arch.data.b.h) {
        if (o is MTAiEngineResult) {
            val nodes = getNodesServer()?.i() ?: return
            for (i in 0 until nodes.size) {
                if (nodes[i] is MTAiFaceReceiver) {
                    val listener =
                        nodes[i] as MTAiFaceReceiver
                    if (listener.isFaceEnabled) {
                        // A face result is only delivered when it is non-null. Hand and DL3D
                        // results below are passed as they are, even when null.
                        val faceResult = o.faceResult
                        if (faceResult != null) {
                            listener.onFaceResult(faceResult)
                        }
                    }
                }

                if (nodes[i] is MTAiHandNodesReceiver) {
                    val listener =
                        nodes[i] as MTAiHandNodesReceiver
                    // Active or enabled is enough to receive hand results, matching how Z sets the
                    // gesture and pose configs.
                    if (listener.isHandActive || listener.isHandEnabled) {
                        listener.onHandResult(o.handResult)
                    }
                }

                if (nodes[i] is MTAiDL3DNodesReceiver) {
                    val listener =
                        nodes[i] as MTAiDL3DNodesReceiver
                    if (listener.isModelActive || listener.isModelEnabled) {
                        listener.onModel3DResult(o.dl3dResult)
                    }
                }
            }
        }
    }

    override fun Z(): Boolean {
        // Without the main engine, nothing is configured and no detection is requested.
        bpaiEngine ?: return false
        // With no node server every flag stays false, so all configs below are switched off.
        val nodes = getNodesServer()?.i()
        var faceEnable = false
        var neckEnable = false
        var handActive = false
        var handEnable = false
        var modelActiveEnable = false
        var modelNetDetectEnable = false
        if (nodes != null) {
            for (i in 0 until nodes.size) {
                if (nodes[i] is AiListener) {
                    if (nodes[i] is MTAiFaceReceiver) {
                        val listener =
                            nodes[i] as MTAiFaceReceiver
                        // This is the same as faceEnable || listener.isFaceEnabled.
                        faceEnable = if (!faceEnable) {
                            listener.isFaceEnabled
                        } else {
                            true
                        }
                    }

                    if (nodes[i] is MTAiNecklaceNodesReceiver) {
                        val listener =
                            nodes[i] as MTAiNecklaceNodesReceiver
                        neckEnable = neckEnable || listener.isAiEnabled
                    }

                    if (nodes[i] is MTAiHandNodesReceiver) {
                        val listener =
                            nodes[i] as MTAiHandNodesReceiver
                        handActive = handActive || listener.isHandActive
                        handEnable = handEnable || listener.isHandEnabled
                    }

                    if (nodes[i] is MTAiDL3DNodesReceiver) {
                        val listener =
                            nodes[i] as MTAiDL3DNodesReceiver
                        modelActiveEnable = modelActiveEnable || listener.isModelActive
                        modelNetDetectEnable = modelNetDetectEnable || listener.isModelEnabled
                    }
                }
            }
        }
        // Face detection has no config key here; faceEnable only affects the return value.
        bpaiEngine?.setConfig("face_neckEnable", neckEnable)
        bpaiEngine?.setConfig("handGestureEnable", handActive)
        bpaiEngine?.setConfig("handPoseEnable", handEnable)
        bpaiEngine?.setConfig("DL3DEnable", modelActiveEnable)
        bpaiEngine?.setConfig("DL3DNetEnable", modelNetDetectEnable)
        // True if any receiver wants any of the main-engine outputs.
        return faceEnable or neckEnable or handActive or handEnable or modelActiveEnable or modelNetDetectEnable
    }

    fun setSegmentFlag(folderPath: String?, isAsset: Boolean) {
        // The integer picks which module of the main engine the folder is bound to. Segment, face,
        // hand, DL3D and body each use their own value.
        bpaiEngine?.setModuleEnabled(folderPath, isAsset, 11)
    }

    override fun b() {}

    override fun b1(): Int = 1

    override fun c(currentRatio: MTCamera.c) {

    }

    override fun e0(openError: String) {

    }

    override fun g0() {

    }

    override fun getName(): String = TAG

    override fun getNodesServer(): g? = mNodesServer

    override fun h() {
        mEngineFrame.firstFrame = true
        mSegmentEngineFrame.firstFrame = true
    }

    fun setFaceFlag(folderPath: String?, isAsset: Boolean) {
        bpaiEngine?.setModuleEnabled(folderPath, isAsset, 0)
    }

    override fun j() {

    }

    fun setHandFlag(folderPath: String?, isAsset: Boolean) {
        bpaiEngine?.setModuleEnabled(folderPath, isAsset, 1)
    }

    override fun k(newRatio: MTCamera.c, oldRatio: MTCamera.c) {
        // A ratio change resets both frames the same way as E and h.
        mEngineFrame.firstFrame = true
        mSegmentEngineFrame.firstFrame = true
    }

    override fun o() {

    }

    override fun p() {

    }

    override fun t0() {

    }

    fun setDl3dFlag(folderPath: String?, isAsset: Boolean) {
        bpaiEngine?.setModuleEnabled(folderPath, isAsset, 2)
    }

    override fun y() {
        // Both engines drop their modules, but the segment engine field is kept. T0 therefore
        // reuses it instead of creating a new one.
        bpaiEngine?.unregisterModules()
        mSegmentBPAIEngine?.unregisterModules()
    }

    fun setBodyFlag(folderPath: String?, isAsset: Boolean) {
        bpaiEngine?.setModuleEnabled(folderPath, isAsset, 9)
    }

    companion object {
        const val TAG = "MTAiEngineDetectorManager_mtai"
    }
}
