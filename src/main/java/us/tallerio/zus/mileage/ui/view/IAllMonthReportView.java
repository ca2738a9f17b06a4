/*
 * Callbacks through which a fragment view is told that the year report failed, how a send went, an
 * error message, or new monthly mileage rows.
 */
package us.tallerio.zus.mileage.ui.view;

import java.util.List;

import us.tallerio.base.view.BaseFragmentView;
import us.tallerio.zus.mileage.data.model.MileageMonthReport;

public interface IAllMonthReportView extends BaseFragmentView {
    void showGetYearReportFailed();

    void showSendReportResult(boolean isSuccess);

    void showErrorToast(String message);

    void updateYearReport(List<MileageMonthReport> reportItems);
}
