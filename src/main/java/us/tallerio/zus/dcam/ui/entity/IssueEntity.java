package us.tallerio.zus.dcam.ui.entity;

import androidx.annotation.NonNull;

public class IssueEntity extends DCEntity {
    public DCIssue mIssue;

    /**
     * The issue must be non-null, since getIssue promises a non-null result.
     */
    public IssueEntity(@NonNull DCIssue issue) {
        mIssue = issue;
    }

    @NonNull
    public DCIssue getIssue() {
        return mIssue;
    }

    @Override
    public int getItemType() {
        return 3;
    }
}
