/*
 * Holds one converter per layer type and uses them to turn a formula's layer list into layer
 * infos, and separately gathers the downloads a formula needs. collectDownloads runs on a worker
 * thread and queues the config file and any missing materials. convertFormula or convertLayers
 * then map each formula layer through the converter whose type matches. Converters read product
 * files from disk, so a doodle layer whose file is not there yet comes back null and is dropped.
 */
package com.elrovio.studio.formula.convert;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.elrovio.material.download.event.DownloadTaskBuilder;
import com.elrovio.material.download.task.AppendDownloadTask;
import com.elrovio.material.MaterialSyncQueues;
import com.elrovio.repository.child.GradientRepository;
import com.elrovio.repository.child.TextFontRepository;
import com.elrovio.repository.child.TextTemplateRepository;
import com.elrovio.repository.child.TextureRepository;
import com.elrovio.studio.DisplayMode;
import com.elrovio.studio.bean.BaseLayerInfo;
import com.elrovio.studio.formula.FormulaUtils;
import com.elrovio.studio.function.background.GradientMaterial;
import com.elrovio.studio.function.background.TextureMaterial;
import com.elrovio.studio.sticker.StickerManager;
import com.elrovio.studio.text.TextFontMaterial;
import com.elrovio.studio.text.TextTemplateMaterial;
import com.elrovio.util.common.GeometryUtils;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.template.bean.Filter;
import com.renvozo.template.bean.Sticker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * des:模板图层格式转换
 */
public final class FormulaConverter {

    /**
     * convertLayers searches this list in order, so if two converters reported the same type only
     * the earlier one would be used. Each converter is given a reference to this instance.
     */
    @NonNull
    private final ArrayList<LayerConverter<? extends BaseLayerInfo>> converters = new ArrayList<>(Arrays.asList(
            new BackgroundConverter(this),
            new FilterLayerConverter(this),
            new StickerFormulaConverter(this),
            new DoodleLayerConverter(this),
            new PictureLayerConverter(this),
            new TextFormulaConverter(this),
            new GroupLayerConverter(this)
    ));

    @WorkerThread
    @NonNull
    public DownloadTaskBuilder.DownloadBuilder collectDownloads(@NonNull FormulaWrapper2 wrapper) {
        DownloadTaskBuilder.DownloadBuilder builder = new DownloadTaskBuilder.DownloadBuilder();
        String config = FormulaUtils.FormulaFileHelper.getConfigPath(wrapper.getFormulaInfo());
        // The config file is fetched only when it is missing and the formula is not internal; an
        // internal formula with no config on disk gets no task for it.
        if (!FileUtils.isFileExist(config) && !wrapper.getFormulaInfo().isInternal()) {
            builder.addFileTask(new AppendDownloadTask(wrapper.getFormulaInfo().getFormulaConfig(), config), MaterialSyncQueues.INSTANCE.getSyncTextTemplateQueue());
        }
        if (wrapper.getFormulaInfo().getProductsInfo() != null) {
            for (FormulaProduct product : wrapper.getFormulaInfo().getProductsInfo()) {
                // Product types without a case add nothing. Catalog materials (gradient, sticker,
                // filter, text template, texture, font) are queued only when the lookup finds them
                // and they still need downloading; an id the lookup does not find is skipped.
                switch (product.getType()) {
                    case 3: {
                        GradientRepository repository = GradientRepository.INSTANCE;
                        GradientMaterial material = repository.getMaterialById(product.getM_id());
                        if (material != null && material.needDownload()) {
                            builder.addTask(repository.createDownloadTask(material), MaterialSyncQueues.INSTANCE.getSyncFilterQueue(), repository.createDownloadListener(material));
                        }
                        break;
                    }
                    case 54: {
                        StickerManager manager = StickerManager.INSTANCE;
                        Sticker s = manager.getSticker(GeometryUtils.stringToInt(product.getM_id()));
                        if (s != null && s.needDownload()) {
                            builder.addTask(manager.createDownloadTask(s), MaterialSyncQueues.INSTANCE.getSyncGradientQueue(), manager.getDownloadListener(s, DisplayMode.INSTANCE.getCurrentMode()));
                        }
                        break;
                    }
                    case 52: {
                        // Type 52 has no catalog entry: its asset is fetched from the asset URL
                        // straight to the product path when that file is absent, the same path
                        // DoodleLayerConverter later checks.
                        String text = FormulaUtils.FormulaFileHelper.getProductPath(wrapper, product);
                        if (!FileUtils.isFileExist(text)) {
                            builder.addFileTask(new AppendDownloadTask(product.getAsset_url(), text), MaterialSyncQueues.INSTANCE.getSyncTextTemplateQueue());
                        }
                        break;
                    }
                    case 23: {
                        // parseInt throws NumberFormatException for a non-numeric id, which aborts
                        // the whole collection.
                        Filter filter = NewBeautyFilterManager.Companion.getInstance().getFilterById(Integer.parseInt(product.getM_id()));
                        if (filter != null && !filter.isDownloaded()) {
                            builder.addTask(NewBeautyFilterManager.Companion.getInstance().createDownloadTask(filter), MaterialSyncQueues.INSTANCE.getAsyncQueue(), NewBeautyFilterManager.Companion.getInstance().createDownloadCallback(filter, null));
                        }
                        break;
                    }
                    case 44: {
                        TextTemplateRepository repository = TextTemplateRepository.INSTANCE;
                        TextTemplateMaterial material = repository.getMaterialById(product.getM_id());
                        if (material != null && material.needDownload()) {
                            builder.addTask(repository.createDownloadTask(material), MaterialSyncQueues.INSTANCE.getSyncArQueue(), repository.createDownloadListener(material));
                        }
                        break;
                    }
                    case 5: {
                        TextureRepository repository = TextureRepository.INSTANCE;
                        TextureMaterial material = repository.getMaterialById(product.getM_id());
                        if (material != null && material.needDownload()) {
                            builder.addTask(repository.createDownloadTask(material), MaterialSyncQueues.INSTANCE.getSyncTextureQueue(), repository.createDownloadListener(material));
                        }
                        break;
                    }
                    case 26: {
                        TextFontRepository repository = TextFontRepository.INSTANCE;
                        TextFontMaterial m = repository.getMaterialById(product.getM_id());
                        if (m != null && m.needDownload()) {
                            builder.addTask(repository.createDownloadTask(m), MaterialSyncQueues.INSTANCE.getSyncTextFontQueue(), repository.createDownloadListener(m));
                        }
                        break;
                    }
                }
            }
        }
       // Returned even when empty, e.g. an internal formula with every material already present
       // yields a builder with no tasks.
       return builder;
    }

    @WorkerThread
    @Nullable
    public final CopyOnWriteArrayList<BaseLayerInfo> convertFormula(@NonNull FormulaWrapper2 wrapper, @Nullable Formula formula) {
        if (formula != null) {
            return convertLayers(wrapper, formula.getDatas());
        }
        return null;
    }

    @WorkerThread
    @Nullable
    public final CopyOnWriteArrayList<BaseLayerInfo> convertLayers(@NonNull FormulaWrapper2 wrapper,
                                                                   @Nullable List<FormulaLayer> layers) {
        // Null input yields null, while an empty list yields an empty chain, so callers can tell
        // the two apart.
        if (layers != null) {
            // CopyOnWriteArrayList copies its backing array on each add, so building a chain of n
            // layers copies it n times.
            CopyOnWriteArrayList<BaseLayerInfo> chain = new CopyOnWriteArrayList<>();
            for (FormulaLayer layer : layers) {
                LayerConverter<? extends BaseLayerInfo> converter = null;
                // Linear scan where the first converter whose type equals the layer type wins,
                // e.g. a type 4 layer goes to FilterLayerConverter.
                for (LayerConverter<? extends BaseLayerInfo> temp : converters) {
                    if (temp.getType() == layer.getType()) {
                        converter = temp;
                        break;
                    }
                }
                // Layers with an unregistered type are skipped rather than failing the conversion.
                if (converter == null) {
                    continue;
                }
                BaseLayerInfo info = converter.toLayerInfo(wrapper, layer);
                // A converter returns null when it cannot build the layer, such as a missing
                // doodle file or a filter lookup that finds nothing, and that layer is left out;
                // kept layers are flagged as coming from a formula, in input order.
                if (info != null) {
                    info.setFromFormula(true);
                    chain.add(info);
                }
            }
            return chain;
        }
        return null;
    }

    @WorkerThread
    public final void finishChain(@Nullable CopyOnWriteArrayList<BaseLayerInfo> chain) {
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter which converters
     * convertLayers consults.
     */
    @NonNull
    public final ArrayList<LayerConverter<? extends BaseLayerInfo>> getConverters() {
        return converters;
    }
}
