/**
 * Table state for one deal: the bid, who leads, and the combination currently to beat.
 */
public final class PlayState
{
    public int leader;
    public int cardCount;
    public int comboType;
    public int landlord;
    public int bidScore;
    public int startPlayer;
    private boolean bidMade;
    private Card[] cards;
    
    public PlayState() {
        this.leader = 0;
        this.cardCount = 0;
        this.comboType = 0;
        this.landlord = 0;
        this.bidScore = 0;
        this.startPlayer = 0;
        this.bidMade = false;
        this.cards = new Card[20];
    }

    /**
     * Indexed by comboType. Types 12 and 13 are the only ones allowed to cover a different kind of
     * combination.
     */
    public static String[] comboNames = {"单张", "一对", "三张", "三带一", "三带二", "顺子", "双顺", "三顺", "飞机带翅", "飞机带翅", "四带二", "四带二", "炸弹", "火箭"};
    
    /**
     * Bidding ends once someone bids 3, or when the turn is back at startPlayer after at least one
     * tryBid call.
     */
    public final boolean isBiddingOver(final int seat) {
        if (this.bidScore >= 3) {
            return true;
        }
        if (seat == this.startPlayer && this.bidMade) {
            return true;
        }
        return false;
    }
    
    /**
     * Any call, even a losing one, marks a bid as made. A bid must strictly exceed the current
     * one, and its bidder becomes landlord.
     */
    public final boolean tryBid(final int seat, final int bidScore) {
        this.bidMade = true;
        if (bidScore <= this.bidScore) {
            return false;
        }
        this.landlord = seat;
        this.bidScore = bidScore;
        return true;
    }
    
    public final void clearCards() {
        for (int i = 0; i < this.cards.length; ++i) {
            this.cards[i] = null;
        }
        this.cardCount = 0;
        // comboType -1 with cardCount 0 means the next play is a free lead.
        this.comboType = -1;
    }
    
    public final boolean isUnbid() {
        return this.bidScore <= 0;
    }
    
    public final void reset(final int startPlayer) {
        this.startPlayer = startPlayer;
        this.landlord = startPlayer;
        this.cardCount = 0;
        this.comboType = -1;
        this.bidScore = 0;
        for (int i = 0; i < this.cards.length; ++i) {
            this.cards[i] = null;
        }
        this.bidMade = false;
    }
    
    /**
     * Only valid while a play is on the table; after clearCards or reset, cards[0] is null.
     */
    public final int getLeadRank() {
        return this.cards[0].rank;
    }
    
    /**
     * With commit false this only checks legality and changes nothing. Type 13 cannot be beaten. A
     * different type needs a type of at least 12 and not below the current type. The same type
     * needs the same count and a higher first-card rank.
     */
    public final boolean playCards(final Card[] played, final int seat, final int type, final int count, final boolean commit) {
        if (this.cardCount > 0) {
            if (this.comboType == 13) {
                return false;
            }
            if (this.comboType != type) {
                if (type < 12 || type < this.comboType) {
                    return false;
                }
            }
            else {
                if (count != this.cardCount) {
                    return false;
                }
                if (played[0].rank <= this.cards[0].rank) {
                    return false;
                }
            }
        }
        if (!commit) {
            return true;
        }
        this.leader = seat;
        this.comboType = type;
        this.cardCount = count;
        // Each type 12 or 13 played doubles the stake, e.g. a bid of 3 becomes 6.
        if (type == 12 || type == 13) {
            this.bidScore *= 2;
        }
        // Entries are copied index for index, and null entries are skipped.
        for (int i = 0; i < played.length; ++i) {
            if (played[i] != null) {
                this.cards[i] = played[i];
            }
        }
        return true;
    }
}
