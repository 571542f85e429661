/*
 * Click listener bound to one named task. On click it passes that task and the clicked view to
 * cancelLoadingTask on the held AiBeautyView.
 */
package app.core.aibeauty;

import android.view.View;

import com.elrovio.util.task.NamedTask;

public final class ItemClickListener implements View.OnClickListener {
	public final AiBeautyView aiBeautyView;

	public final NamedTask task;

	public ItemClickListener(AiBeautyView aiBeautyView, NamedTask namedTask) {
		this.aiBeautyView = aiBeautyView;
		this.task = namedTask;
	}

	@Override
	public final void onClick(View view) {
		this.aiBeautyView.cancelLoadingTask(this.task, view);
	}
}
