/*
 * Lottie result listener that casts each result to LottieComposition and hands it to
 * applyComposition on the held AiBeautyView.
 */
package app.core.aibeauty;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class LottieCompositionListener implements LottieListener {
	public final AiBeautyView aiBeautyView;

	public LottieCompositionListener(AiBeautyView aiBeautyView) {
		this.aiBeautyView = aiBeautyView;
	}

	@Override
	public final void onResult(Object obj) {
		this.aiBeautyView.applyComposition((LottieComposition) obj);
	}
}
