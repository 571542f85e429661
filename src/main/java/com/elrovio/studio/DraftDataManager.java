package com.elrovio.studio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.studio.bean.Step;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util.AppContextHolder;

/**
 * Keeps the studio's edit history on disk as a draft, so an editing session that was interrupted
 * can be restored: the current step with the undo and redo steps.
 */
public final class DraftDataManager {

    /**
     * Used where no editing session owns a manager (start-up and the studio's launch).
     */
    public static final DraftDataManager INSTANCE = new DraftDataManager();

    private static final String DRAFT_DIR = "studio_draft";
    private static final String DRAFT_FILE = "draft.data";

    private static File getDraftDir() {
        return new File(AppContextHolder.getContext().getFilesDir(), DRAFT_DIR);
    }

    private static File getDraftFile() {
        return new File(getDraftDir(), DRAFT_FILE);
    }

    private static void deleteDraftFiles() {
        File[] files = getDraftDir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * Drops the saved draft, when there is none to restore.
     */
    public static void reset() {
        deleteDraftFiles();
    }

    /**
     * After an app upgrade the saved steps may no longer be readable, so drafts of the older
     * version are removed.
     */
    public void clearExpiredDrafts() {
        deleteDraftFiles();
    }

    public void prepare() {
        File dir = getDraftDir();
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public void saveDraftData(@NonNull DraftData draftData) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(getDraftFile()))) {
            out.writeObject(draftData);
        } catch (IOException e) {
            // A draft that can't be written is lost; editing goes on.
            getDraftFile().delete();
        }
    }

    @Nullable
    public DraftData readDraftData() {
        File file = getDraftFile();
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (DraftData) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Ends the session's draft.
     */
    public void release() {
        getDraftFile().delete();
    }

    /**
     * The saved history: the current step and the steps to undo (bkSteps) and redo (fwSteps).
     */
    public static final class DraftData implements Serializable {
        @NonNull
        private final Step curStep;
        @NonNull
        private final List<Step> bkSteps;
        @NonNull
        private final List<Step> fwSteps;

        public DraftData(@NonNull Step curStep, @NonNull List<Step> bkSteps, @NonNull List<Step> fwSteps) {
            this.curStep = curStep;
            this.bkSteps = new ArrayList<>(bkSteps);
            this.fwSteps = new ArrayList<>(fwSteps);
        }

        @NonNull
        public Step getCurStep() {
            return curStep;
        }

        @NonNull
        public List<Step> getBkSteps() {
            return bkSteps;
        }

        @NonNull
        public List<Step> getFwSteps() {
            return fwSteps;
        }
    }
}
