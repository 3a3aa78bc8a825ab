/*
 * Wraps a quest's progress entries to find which one changed between two updates and to copy args
 * across by id. Entries match when id and type agree and either the type is TM or the args are
 * equal.
 */
package unnamed;

import com.telnetia.commons.quests.QuestProgressUpdate;

import java.util.List;

class ProgressList {
    private final List<QuestProgressUpdate.Progress> progressList;

    ProgressList(List<QuestProgressUpdate.Progress> progress) {
        this.progressList = progress;
    }

    QuestProgressUpdate.Progress findChangedProgress(ProgressList other) {
        // If this list is longer, the first entry with no match in other is returned as new.
        // Otherwise, or if none is found, it returns the first entry whose same-id counterpart
        // differs or is absent. Example: this [id 1, args 3] against other [id 1, args 2] returns
        // this entry. Null means nothing changed.
        if (size() > other.size()) {
            for (QuestProgressUpdate.Progress progress : progressList) {
                if (other.containsEquivalent(progress)) {
                    return progress;
                }
            }
        }

        for (int i = 0; i < progressList.size(); i++) {
            QuestProgressUpdate.Progress existing = progressList.get(i);
            QuestProgressUpdate.Progress incoming = other.findById(existing.getId());
            if (!isSameProgress(existing, incoming)) {
                return existing;
            }
        }
        return null;
    }

    public void copyArgsFrom(ProgressList other) {
        // Only entries already present here are updated; ids found only in other are not added.
        for (int i = 0; i < progressList.size(); i++) {
            QuestProgressUpdate.Progress progress = progressList.get(i);
            QuestProgressUpdate.Progress otherProgress = other.findById(progress.getId());
            if (otherProgress != null) {
                progress.setArgs(otherProgress.getArgs());
            }
        }
    }

    private int size() {
        return progressList.size();
    }

    // Returns true when no entry in this list matches the given progress.
    private boolean containsEquivalent(QuestProgressUpdate.Progress needle) {
        for (QuestProgressUpdate.Progress other : progressList) {
            if (isSameProgress(other, needle)) {
                return false;
            }
        }
        return true;
    }

    private boolean isSameProgress(QuestProgressUpdate.Progress a, QuestProgressUpdate.Progress b) {
        // The same reference, including both null, counts as equal; one null never does.
        if (a == b) {
            return true;
        } else if (a == null || b == null) {
            return false;
        }

        if (a.getId() != b.getId()) {
            return false;
        }
        if (!a.getType().equals(b.getType())) {
            return false;
        }
        // "TM" entries match regardless of their args
        if (a.getType().equals("TM")) {
            return true;
        }
        return a.getArgs().equals(b.getArgs());
    }

    private QuestProgressUpdate.Progress findById(int id) {
        // The first match wins, and null is returned when no entry has the id.
        for (int i = 0; i < progressList.size(); i++) {
            QuestProgressUpdate.Progress progress = progressList.get(i);
            if (progress.getId() == id) {
                return progress;
            }
        }
        return null;
    }
}
