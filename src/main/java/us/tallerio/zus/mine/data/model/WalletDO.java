package us.tallerio.zus.mine.data.model;

import java.io.Serializable;

/**
 * A wallet the user has bound for withdrawals, as the server sends it.
 */
public class WalletDO implements Serializable {
    public String id;

    public String address;

    public String name;

    public String type;

    public long boundAt;
}
