/*
 * Wraps a list of mining balance items in one holder object.
 */
package us.tallerio.zus.mine.entity

import us.tallerio.zus.mine.data.model.MiningBalanceBO

class MiningBalanceList(val miningBalanceBOList: List<MiningBalanceBO>)
