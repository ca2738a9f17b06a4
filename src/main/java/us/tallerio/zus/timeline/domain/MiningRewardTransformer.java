/*
 * Groups a list of mining rewards into one timeline entity per day, for use with Single.compose.
 * Each reward is keyed by the value TimeUtils.resetToZero returns for its creation time. Rewards
 * that share a key are appended to the same entity.
 */
package us.tallerio.zus.timeline.domain;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.db.factory.TimeUtils;
import us.tallerio.db.model.mine.MiningRewardDO;
import us.tallerio.zus.timeline.data.entity.TLMiningRewardEntity;

public class MiningRewardTransformer implements SingleTransformer<List<MiningRewardDO>, List<TLMiningRewardEntity>> {

    public static MiningRewardTransformer create() {
        return new MiningRewardTransformer();
    }

    @Override
    public SingleSource<List<TLMiningRewardEntity>> apply(Single<List<MiningRewardDO>> upstream) {
        return upstream.map(MiningRewardTransformer::groupByDay);
    }

    private static List<TLMiningRewardEntity> groupByDay(List<MiningRewardDO> list) throws Exception {
        // An empty input returns a new empty list without building the map.
        if (list.isEmpty()) {
            return new ArrayList<>();
        }
        // HashMap keeps no order, so the returned day entities are not sorted by date.
        HashMap<Long, TLMiningRewardEntity> map = new HashMap<>();
        for (MiningRewardDO reward : list) {
            long key = TimeUtils.resetToZero(reward.realmGet$createdAt());
            TLMiningRewardEntity entity = map.get(key);
            // The first reward seen for a key creates that key's entity; later rewards with the
            // same key reuse it.
            if (entity == null) {
                entity = new TLMiningRewardEntity();
                map.put(key, entity);
            }
            // Within a day, rewards are appended in the order they appear in the input list.
            entity.appendMiningRewardDO(reward);
        }
        return new ArrayList<>(map.values());
    }
}
