package app.transaction.model;

import java.io.Serializable;

/**
 * A token of the mining wallet, as the server describes it.
 */
public class TokenInfo implements Serializable {
    public String symbol;

    public String type;

    public String currencyName;

    public String avatar;
}
