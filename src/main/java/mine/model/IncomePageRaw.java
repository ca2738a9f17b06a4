/*
 * Same page layout as IncomePage but with MiningHistoryDO records; records stays null when the
 * JSON has no data, as no null-safe getter exists here.
 */
package mine.model;

import com.google.gson.annotations.SerializedName;

import us.tallerio.db.model.mine.MiningHistoryDO;

import java.util.List;

/**
 * zus收益历史
 */
public class IncomePageRaw {
    @SerializedName("current_total")
    public int currentTotal;                // 总收益

    @SerializedName("total_per_page")
    public int totalPerPage;                // 每页收益数

    @SerializedName("last_time")
    public long lastTime;                   // loadmore 参数

    @SerializedName("data")
    public List<MiningHistoryDO> records;   // 收益记录
}
