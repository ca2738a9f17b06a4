package us.tallerio.zus.mine.data.model;

import java.io.Serializable;

import app.transaction.model.TokenInfo;

/**
 * The balance of one token, as the server sends it.
 */
public class MiningBalanceDO implements Serializable {
    public double balance;

    public TokenInfo balanceTypeDO;
}
