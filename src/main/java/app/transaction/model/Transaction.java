package app.transaction.model;

/**
 * One entry of the mining wallet's trading history: an amount of a token coming in or going out.
 */
public class Transaction {
    public double amount;

    public long createdAt;

    /**
     * "in" or "out".
     */
    public String type;

    /**
     * Where the entry came from: mining, pay, withdrawal, reward or other.
     */
    public String sourceType;

    public TokenInfo tokenInfo;
}
