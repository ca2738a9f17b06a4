/*
 * Wraps one DCIssue as a DCEntity so it can sit in a list with other entities, and reports item
 * type 3 and entity type DATA_ISSUE.
 */
package us.tallerio.zus.dcam.ui.entity;

import androidx.annotation.NonNull;

import us.tallerio.zus.timeline.data.entity.TLEntityType;

public class IssueEntity extends DCEntity {
    public DCIssue mIssue;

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

    @NonNull
    @Override
    public TLEntityType getEntityType() {
        return TLEntityType.DATA_ISSUE;
    }
}
