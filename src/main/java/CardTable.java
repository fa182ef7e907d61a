/*
 * Keeps one seat's hand of cards, draws that seat's part of the table, and for seat 0 turns key
 * presses into bids and card picks, while every other seat chooses its bids and plays itself.
 * Dealing runs through requestNext() and tick(): a dealt card waits in pendingPlay, paint() draws
 * it on its way, and tick() then inserts it into hand. A turn starts with prepareTurn(), which
 * either drives the key-driven selection cycle (onKey() sets flags that the next beginSelect()
 * call acts on) or runs planLead()/planFollow(). Each play of cards passes through commitPlay(),
 * which orders the cards into slots and hands them to the PlayState. The automated search works on
 * {rank, count} tables built by fillCounts() and rated by scorePattern(), and the shared arrays
 * scratchSlots, slots, backupSlots, patternCounts, patternCopy and tempCounts carry candidates
 * between the helpers, so the order of calls matters.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class CardTable {

    /**
     * Only reset(true) clears it and addScore() adds to it.
     */
    private int score = 0;
    /** 最近识别出的牌型 */
    private int comboType;
    /**
     * True while seat 0 is choosing a bid: requestAction() sets it, and key code 4 or reset()
     * clears it; while set, onKey() routes keys to bid changes and drawLabel() adds the arrows.
     */
    private boolean bidMode = false;
    /** 提交确认标志 */
    private boolean submitPending = false;
    /** 是否处于选牌状态 */
    private boolean selecting = false;
    /** 发牌延迟计数器 */
    private int delay = 0;
    /** 手牌区中心X坐标 */
    private int centerX;
    /** 手牌区中心Y坐标 */
    private int centerY;
    /** X方向展开偏移 */
    private int spreadX;
    /** Y方向展开偏移 */
    private int spreadY;
    /** 选牌光标位置（叫分时为当前分数） */
    private int cursor = 0;
    /** 是否为AI玩家 */
    private boolean automated;
    /** 出牌轮次计数 */
    public int turns;
    /** 手牌数量 */
    public int cardCount;
    /** 牌堆引用 */
    private Deck deck;
    /** 光标标记图片 */
    private Image marker = null;
    /** 规则引擎引用 */
    private PlayState rules;
    /** 座位标识 */
    private int seat;
    /** 手牌数组 */
    private Card[] hand;
    /** 刚发到、待插入手牌的牌 */
    private Card pendingPlay;
    /** 当前出牌槽位 */
    private Card[] slots;
    /** 各座位对应的牌桌显示对象 */
    private CardTable[] players;
    /** 备份出牌槽位 */
    private Card[] backupSlots;
    /** 临时选牌槽位 */
    private Card[] scratchSlots;
    /** AI牌型分析计数数组 */
    private int[][] patternCounts;
    /** 计数数组拷贝 */
    private int[][] patternCopy;
    /** 临时计数数组 */
    private int[][] tempCounts;

    /** 构造牌桌显示/控制对象。
     * @param deck 所属牌堆
     * @param tag 标签（未使用）
     * @param seat 座位（0-3）
     * @param rules 规则引擎
     * @param players 全桌牌桌显示对象引用
     * @throws Exception 加载光标图片失败时
     */
    public CardTable(Deck deck, String tag, int seat, PlayState rules, CardTable[] players) throws Exception {
        // players is the shared array of all seats' tables, read by otherSeatCardCount(),
        // planFollow() and decideBid(); the three 20-entry slot arrays match hand's length because
        // copySlots() walks source and destination by the same index.
        this.players = players;
        slots = new Card[20];
        scratchSlots = new Card[20];
        backupSlots = new Card[20];
        cardCount = 0;
        pendingPlay = null;
        this.deck = deck;
        this.rules = rules;
        this.seat = seat;
        // Only seat 0 is driven by keys; every other seat uses decideBid(), planLead() and
        // planFollow().
        automated = this.seat != 0;
        hand = new Card[20];
        // layout() reads deck and seat, so both are set above.
        layout();
        // The marker is loaded only for the key-driven seat, because it marks the selection
        // cursor, and only beginSelect() turns selecting on, for that seat alone.
        if (!automated) {
            marker = Image.createImage("/mk.png");
        }
        // Each table has 15 rows of {rank, count}; a card whose rank finds no free row among the
        // 15 is not counted by fillCounts().
        patternCounts = new int[15][2];
        patternCopy = new int[15][2];
        tempCounts = new int[15][2];
    }

    /**
     * 处理发牌延迟，延迟结束后把待插入的牌放入手牌。
     * @return true=有新牌加入手牌，false=无变化
     */
    public final boolean tick() {
        Card c;
        // A dealt card stays pending while delay counts down, so paint() can draw it in flight;
        // requestNext() sets 2, so the first two calls return false and the third inserts the
        // card.
        if (delay > 0) {
            delay--;
            return false;
        }
        if ((c=pendingPlay) != null) {
            cardCount = insertSorted(c, hand, cardCount);
            pendingPlay = null;
            return true;
        }
        return false;
    }

    /**
     * 将牌按比较顺序插入手牌数组。
     */
    private static int insertSorted(Card c, Card[] a, int n) {
        // When the 20-entry array is full the card is not stored and the count comes back
        // unchanged; otherwise later entries shift up one place and the card goes in front of the
        // first card for which compareTo() returns 1.
        if (n >= a.length) return n;
        int i = 0;
        while (i < n && c.compareTo(a[i]) != 1) i++;
        for (int j=n; j>i; j--) a[j] = a[j-1];
        a[i] = c;
        return n+1;
    }

    /**
     * 请求发下一张牌。
     * @return true=发牌成功，false=牌堆已空
     */
    public final boolean requestNext() {
        // Clearing delay first means a card still pending from an earlier call is inserted by the
        // very next tick() instead of being replaced; only a freshly dealt card gets the two-tick
        // wait.
        delay = 0;
        if (pendingPlay != null) return true;
        pendingPlay = deck.dealCard();
        // A null from dealCard() leaves nothing pending and reports that no card was dealt.
        if (pendingPlay == null) return false;
        delay = 2;
        return true;
    }

    /** 重置牌桌，准备开始新局。
     * @param resetScore 是否重置累计值
     */
    public final void reset(boolean resetScore) {
        // Old Card references stay in hand; only cardCount is zeroed, and later inserts overwrite
        // those entries.
        if (resetScore) score = 0;
        turns = 0;
        clearSlots();
        bidMode = false;
        submitPending = false;
        selecting = false;
        cursor = 0;
        cardCount = 0;
        pendingPlay = null;
        delay = 0;
    }

    /** 根据座位计算牌桌布局参数。0=玩家自己(底部) 1=右侧 2=左侧 3=顶部 */
    public final void layout() {
        // cw and ch are half the card size. spreadX and spreadY give the length the hand is spread
        // over along the seat's edge, and a negative value makes paint() lay cards right to left
        // or bottom to top. For seat 0 on a 240-wide screen with 30-wide cards, cw is 15, spreadX
        // is 225 and centerX is 120.
        int cw = deck.getWidth()>>1;
        int ch = deck.getHeight()>>1;
        switch (seat) {
        case 0:
            spreadX = GameCanvas.screenWidth-cw;
            spreadY = 0;
            centerX = GameCanvas.screenWidth>>1;
            centerY = GameCanvas.screenHeight-ch-14;
            break;
        case 1:
            spreadX = 0;
            spreadY = -(GameCanvas.screenHeight-ch*12);
            centerX = GameCanvas.screenWidth-cw-2;
            centerY = GameCanvas.screenHeight>>1;
            break;
        case 2:
            spreadY = GameCanvas.screenHeight-ch*12;
            spreadX = 0;
            centerX = cw+2;
            centerY = (GameCanvas.screenHeight>>1)+4;
            break;
        case 3:
            spreadX = -(GameCanvas.screenWidth-4-cw);
            spreadY = 0;
            centerX = GameCanvas.screenWidth>>1;
            centerY = ch+4;
            break;
        }
    }

    /**
     * 绘制出牌区域的牌。
     *
     * @param g 绘图上下文
     */
    private void drawSlots(Graphics g) {
        // Played cards sit between the hand and the table, one card height or width plus 2 pixels
        // inward, and fan out along the seat's edge in half-card steps.
        int n = 0;
        int x = centerX;
        int y = centerY;
        int dx = 0;
        int dy = 0;
        for (int i = 0; i < slots.length; ++i) {
            if (slots[i] != null) {
                ++n;
            }
        }
        if (n <= 0) {
            return;
        }
        switch (seat) {
        case 0: {
            y -= 2 + deck.getHeight();
            dx = deck.getWidth() >> 1;
            break;
        }
        case 1: {
            x -= 2 + deck.getWidth();
            dy = deck.getHeight() >> 1;
            break;
        }
        case 2: {
            x += 2 + deck.getWidth();
            dy = deck.getHeight() >> 1;
            break;
        }
        case 3: {
            y += 2 + deck.getHeight();
            dx = deck.getWidth() >> 1;
            break;
        }
        }
        // Shifting back by half the fan centres the row: with three cards 30 wide, dx is 15 and x
        // moves left by 45>>1 = 22.
        x -= dx * n >> 1;
        y -= dy * n >> 1;
        // Only the first n entries are drawn, so this depends on played cards being packed from
        // slots[0], which is how commitPlay() and the pass paths fill them.
        for (int i = 0; i < n; ++i) {
            if (slots[i] != null) {
                slots[i].draw(x, y, g, false);
                x += dx;
                y += dy;
            }
        }
    }

    /** 渲染牌桌（手牌/出牌/选牌光标/状态）到指定图形上下文。
     * @param g 图形上下文
     */
    public final void paint(Graphics g) {
        g.setColor(0xffffff);

        // The pending card is drawn a third of the way from the hand centre toward the screen
        // centre, and only while delay is above 0.
        if (pendingPlay != null && delay > 0) {
            pendingPlay.draw(centerX+(GameCanvas.screenWidth/2-centerX)/3,
                centerY+(GameCanvas.screenHeight/2-centerY)/3, g, automated);
        }

        drawSlots(g);

        if (cardCount > 0) {
            // span is at least 14, so a small hand keeps the spacing of a 13-card hand instead of
            // stretching over the whole edge. For seat 0 with spreadX 225, centerX 120 and 10
            // cards, span is 14, ox is 16 and the first card sits at 120 - 16*6 = 24.
            int span = cardCount+1;
            if (span < 14) span = 14;
            int ox = spreadX/span;
            int oy = spreadY/span;
            int layX = centerX-ox*(span-1>>1);
            int layY = centerY-oy*(span-1>>1);
            for (int i=0; i<cardCount; i++) {
                // Selected cards are raised by 12 pixels, and while selecting, the cursor card is
                // raised by 3 when unselected and has the marker drawn above it.
                if (hand[i].selected) {
                    hand[i].draw(layX, layY-12, g, automated);
                    if (i==cursor && selecting) {
                        g.drawImage(marker, layX-4, layY-hand[i].imageHeight()/2-12,
                            Graphics.HCENTER|Graphics.BOTTOM);
                    }
                } else {
                    if (i==cursor && selecting) {
                        hand[i].draw(layX, layY-3, g, automated);
                        g.drawImage(marker, layX-4, layY-hand[i].imageHeight()/2-4,
                            Graphics.HCENTER|Graphics.BOTTOM); }
                    else {
                        if (i==cursor && selecting) {
                            g.drawImage(marker, layX-4, layY-hand[i].imageHeight()/2,
                                Graphics.HCENTER|Graphics.BOTTOM);
                        }
                        hand[i].draw(layX, layY, g, automated); }
                }
                layX += ox;
                layY += oy;
            }

            // hasSelectedCards() runs on every paint and refreshes the field comboType, which
            // drawStatus() below reads.
            if (!automated && selecting && hasSelectedCards()) {
                // After the loop, layX/layY point one step past the last card, where the play or
                // pass sign goes; cursor equal to cardCount is the submit position, so the sign is
                // raised 7 pixels and marked.
                if (cursor == cardCount) {
                    layY -= 7;
                    if (marker != null) {
                        g.drawImage(marker, layX, layY-hand[0].imageHeight()/2,
                            Graphics.HCENTER|Graphics.BOTTOM);
                    }
                }
                int selectedCount = countSelected();
                // The play sign appears when any card is selected, otherwise the pass sign.
                Card ptr = (selectedCount > 0) ? deck.playMarker : deck.passMarker;
                ptr.draw(layX, layY, g, false);
            }
        }

        // Status is shown only for the key-driven seat, and only during bidding or card selection.
        if (!automated && (selecting || bidMode)) {
            drawStatus(g);
        }
    }

    /**
     * 绘制带边框的提示标签（不叫/具体点数），叫分时附带左右箭头。
     */
    private void drawLabel(Graphics g, int x, int y, int w, int h, String label) {
        // A null or empty label draws nothing, arrows included.
        if (label == null || label.length() <= 0) {
            return;
        }
        g.setColor(0xFCEFDA);
        g.fillRect(x, y, w, h);
        Font f = g.getFont();
        int tw = f.stringWidth(label);
        g.setColor(0xFFFFFF);
        // The text is drawn twice, first in white one pixel right and down, then in the darker
        // colour on top; anchor 20 is Graphics.TOP|Graphics.LEFT.
        g.drawString(label, x + (w - tw >> 1) + 1, y + 4, 20);
        g.setColor(0xFF8C8E);
        g.drawRect(x, y, w - 1, h - 1);
        g.setColor(0xB53405);
        g.drawString(label, x + (w - tw >> 1), y + 3, 20);
        // In bid mode, two arrows are drawn 35 pixels either side of the screen centre and 75
        // pixels above the bottom, with directions 2 and 3 passed to GameCanvas.drawArrow().
        if (bidMode) {
            GameCanvas.drawArrow(g, GameCanvas.screenWidth / 2 - 35, GameCanvas.screenHeight - 75, 2);
            GameCanvas.drawArrow(g, GameCanvas.screenWidth / 2 + 35, GameCanvas.screenHeight - 75, 3);
        }
    }

    /**
     * 绘制牌桌上的状态提示（出牌类型/叫分信息）。
     */
    private void drawStatus(Graphics g) {
        Font f = g.getFont();
        int lh = f.getHeight();
        String label = "";
        if (bidMode) {
            // A cursor of 0 or below, which includes the pass value -1, picks one fixed label; any
            // other bid value is placed inside a second label.
            label = (cursor <= 0) ? "\u4e0d\u8981" : "\u53eb" + cursor + "\u5206";
        }
        else if (selecting) {
            // At the submit position, a combo name is shown only when comboType lies within
            // comboNames' range of 0 to 13.
            label = (cursor < cardCount) ? hand[cursor].describe() :
                ((countSelected() != 0 && comboType > -1 && comboType <= 13) ? "\u51fa\u724c:" + PlayState.comboNames[comboType] : "\u4e0d\u8981");
        }
        // The box is 12 pixels wider than the text, centred on the hand, and raised above it by a
        // card height, a line height and 20 pixels.
        int w = 12 + ((label.length() > 0) ? f.stringWidth(label) : 0);
        int x = centerX - (w >> 1);
        int y = centerY - deck.getHeight() - lh - 20;
        drawLabel(g, x, y, w, lh + 6, label);
    }

    /** 清空所有出牌槽位。 */
    public final void clearSlots() {
        // This also removes the pass sign placed in slots[0].
        for (int i=0; i<slots.length; i++) slots[i] = null;
    }

    /**
     * 清空指定牌数组。
     */
    private void clearArray(Card[] arr) {
        for (int i=0; i<arr.length; i++) arr[i] = null;
    }

    /**
     * 增加累计值。
     * @param points 要增加的数值
     */
    public final void addScore(int points) {
        score += points;
    }

    /**
     * 从手牌中移除指定牌。
     *
     * @param target 要移除的牌
     */
    private void removeCard(Card target) {
        // Cards are matched by identity, not by rank, so only that exact Card object goes; later
        // cards shift down one place and the freed last entry is nulled. A card not in hand, such
        // as deck.passMarker, leaves the hand unchanged.
        if (target == null) {
            return;
        }
        for (int i = 0; i < cardCount; ++i) {
            if (hand[i] == target) {
                --cardCount;
                for (int j = i; j < cardCount; ++j) {
                    hand[j] = hand[j + 1];
                }
                hand[cardCount] = null;
                return;
            }
        }
    }

    /**
     * 开始选牌流程或提交已选的牌。
     *
     * @return 1 已提交出牌, -1 已进入选牌, 0 正在选牌
     */
    private int beginSelect() {
        // A submit requested through toggleCard() is carried out on this call: the selected cards
        // move from hand to scratchSlots with their selected flags cleared.
        if (submitPending) {
            submitPending = false;
            selecting = false;
            int selectedN = 0;
            // Walking from the end is needed because removeCard() shifts the later cards down;
            // those have already been visited, so no selected card is skipped.
            for (int i = cardCount - 1; i >= 0; --i) {
            	if (hand[i].selected) {
            		scratchSlots[selectedN] = hand[i];
            		hand[i].selected = false;
            		removeCard(hand[i]);
            		++selectedN;
            	}
            }
            // An empty submission puts deck.passMarker in slots[0].
            if (selectedN == 0) {
                slots[0] = deck.passMarker;
            }
            else {
                // scratchSlots holds the picks in reverse hand order; commitPlay() regroups them.
                commitPlay(scratchSlots, selectedN);
            }
            return 1;
        }
        // The first call of a turn puts the cursor on the last card and starts selecting; later
        // calls return 0 until a submit is requested.
        if (!selecting) {
            cursor = cardCount - 1;
            selecting = true;
            return -1;
        }
        return 0;
    }

    /**
     * 尝试将指定卡牌提交为出牌。
     *
     * @param cards 候选卡牌
     * @param cardCount 卡牌数
     * @return 是否接受本次出牌
     */
    private boolean commitPlay(Card[] cards, int cardCount) {
        // A count of 0 means counting the non-null prefix of cards, which is how planLead() and
        // planFollow() call it. The cards laid into slots are read from scratchSlots, so callers
        // stage them there.
        if (cardCount == 0) {
            for (cardCount = 0; cardCount < cards.length && cards[cardCount] != null; ++cardCount) {
            }
        }
        int type = classifyPattern(cards, cardCount);
        // Sorting puts the largest group first, so the play is laid out group by group: 7,4,7,7
        // becomes 7,7,7,4.
        int cn = fillCounts(cards, cardCount, patternCounts, true);
        clearSlots();
        if (type == -1) {
            slots[0] = deck.passMarker;
            return false;
        }
        int index = 0;
        for (int i = 0; i < cn; ++i) {
            for (int j = 0; j < cardCount; ++j) {
                if (scratchSlots[j] != null && scratchSlots[j].rank == patternCounts[i][0]) {
                    slots[index] = scratchSlots[j];
                    ++index;
                    scratchSlots[j] = null;
                }
            }
        }
        // The PlayState rules on the play; on refusal slots[0] gets the pass sign and false is
        // returned, and turns counts accepted plays only.
        if (!rules.playCards(slots, seat, type, index, true)) {
            slots[0] = deck.passMarker;
            return false;
        }
        ++turns;
        return true;
    }

    /** 将 src 计数数组逐行拷贝到 dst。 */
    private void copyCounts(int[][] src, int[][] dst, int size) {
        // Only the first size rows are copied; rows past size in dst keep their old values.
        for (int i = 0; i < size; ++i) {
            for (int j = 0; j < src[i].length; ++j) {
                dst[i][j] = src[i][j];
            }
        }
    }

    /**
     * 按点数选取指定数量的牌放入scratchSlots。
     */
    private void selectByRank(int rank, int count) {
        // It stops once count cards are taken, and takes fewer when the hand has fewer unstaged
        // cards of that rank.
        int idx = 0;
        // Appends after the first null, so callers clear scratchSlots to start a new pick. Takes
        // up to count cards of the rank, in hand order, passing over cards already staged in
        // slots, so a kicker never repeats a card of the main group or of an earlier kicker.
        for (idx = 0; idx < scratchSlots.length && scratchSlots[idx] != null; ++idx) {
        }
        for (int i = 0; i < cardCount; ++i) {
            int staged;
            for (staged = 0; staged < slots.length && slots[staged] != hand[i]; ++staged) {
            }
            if (hand[i].rank == rank && staged == slots.length) {
                scratchSlots[idx] = hand[i];
                ++idx;
                if (--count <= 0) {
                    break;
                }
            }
        }
    }

    /** 拷贝src到dst，返回src中非null牌的数量。 */
    private int copySlots(Card[] src, Card[] dst) {
        // dst.length entries are walked and every one is copied, nulls included, so all of dst is
        // overwritten.
        int n = 0;
        for (int i = 0; i < dst.length; ++i) {
            if (src[i] != null) ++n;
            dst[i] = src[i];
        }
        return n;
    }

    /**
     * 将src中的牌依次补入dst中的null位置。
     */
    private void refillSlots(Card[] src, Card[] dst) {
        // Each null in dst takes the next src entry in turn: dst {A,null,null} with src {K,L,...}
        // becomes {A,K,L}.
        int si = 0;
        for (int i = 0; i < dst.length; ++i) {
            if (dst[i] == null) dst[i] = src[si++];
        }
    }

    /**
     * When the first two rows of counts have ranks 90 and 45, stages one card of each in
     * scratchSlots and returns the score of the hand with those two cards removed; otherwise
     * returns 0 and leaves scratchSlots alone. With unsorted counts the rows follow hand order, so
     * those must be the first two distinct ranks in hand.
     */
    private int rocketValue(int[][] counts, int groupSize) {
        if (counts[0][0] == 90 && counts[1][0] == 45) {
            clearArray(scratchSlots);
            selectByRank(counts[0][0], 1);
            selectByRank(counts[1][0], 1);
            copyCounts(counts, patternCopy, groupSize);
            --patternCopy[0][1];
            --patternCopy[1][1];
            return scorePattern(patternCopy, groupSize);
        }
        return 0;
    }

    /**
     * Tries each row holding at least minCount cards, scores the hand with minCount cards of that
     * rank taken away, and keeps the best, a tie going to the later row. The chosen cards are left
     * in scratchSlots, and when outCounts is given, the leftover counts are written there. Returns
     * 0 when no row qualifies.
     */
    private int findRankGroup(int minRank, int[][] counts, int groupSize, int minCount, int[][] outCounts) {
        int bestValue = 0;
        for (int i = 0; i < groupSize; ++i) {
            if (counts[i][1] >= minCount) {
                // The search ends at the first qualifying row whose rank is not above minRank, so
                // later rows are never tried; this fits rows ordered from high to low rank.
                if (counts[i][0] <= minRank) {
                    break;
                }
                copyCounts(counts, patternCopy, groupSize);
                patternCopy[i][1] -= minCount;
                int value = scorePattern(patternCopy, groupSize);
                if (bestValue <= value) {
                    bestValue = value;
                    clearArray(scratchSlots);
                    selectByRank(counts[i][0], minCount);
                    if (outCounts != null) {
                        copyCounts(counts, outCounts, groupSize);
                        outCounts[i][1] -= minCount;
                    }
                }
            }
        }
        return bestValue;
    }

    /**
     * Takes perRank cards from each row of a run starting at row i. A maxLength of 0 takes the
     * whole run. Otherwise the run must reach maxLength, and exactly that many rows are used to
     * match the length of the play being followed.
     */
    private int findRun(int minRank, int[][] counts, int groupSize, int perRank, int maxLength, int[][] outCounts) {
        int bestValue = 0;
        for (int i = 0; i < groupSize; ++i) {
            // A run may start only at a row with enough cards and a rank above minRank; loose
            // checkRun() lets rows with more cards join the run.
            if (counts[i][1] >= perRank && counts[i][0] > minRank) {
                int length = checkRun(counts, groupSize, i, perRank, false);
                if (length <= 0) continue;
                if (maxLength > 0) {
                    if (length < maxLength) continue;
                    length = maxLength;
                }
                copyCounts(counts, patternCopy, groupSize);
                for (int j = 0; j < length; ++j) {
                    patternCopy[i + j][1] -= perRank;
                }
                int value = scorePattern(patternCopy, groupSize);
                // As in findRankGroup(), the best leftover score wins, and a tie goes to the later
                // start.
                if (bestValue <= value) {
                    bestValue = value;
                    clearArray(scratchSlots);
                    for (int j = 0; j < length; ++j) {
                        selectByRank(counts[i + j][0], perRank);
                    }
                    if (outCounts != null) {
                        copyCounts(counts, outCounts, groupSize);
                        for (int j = 0; j < length; ++j) {
                            outCounts[i + j][1] -= perRank;
                        }
                    }
                }
            }
        }
        return bestValue;
    }

    /**
     * Picks a run of triples, then one kicker group of groupCount cards per triple. A runLength of
     * 0 accepts any run length; otherwise the run must have exactly runLength triples.
     */
    private int findTripleRun(int minRank, int[][] counts, int groupSize, int runLength, int groupCount) {
        int value = findRun(minRank, counts, groupSize, 3, runLength, tempCounts);
        if (value > 0) {
            int size = copySlots(scratchSlots, slots) / 3;
            if (runLength == 0) {
                runLength = size;
            }
            else if (runLength != size) {
                return 0;
            }
            for (int i = 0; i < runLength; ++i) {
                // Each pass picks one kicker group from tempCounts and writes the counts left
                // after it into patternCounts, which are copied back to tempCounts so the next
                // pass sees those cards as used.
                value = findRankGroup(0, tempCounts, groupSize, groupCount, patternCounts);
                copyCounts(patternCounts, tempCounts, groupSize);
                // patternCounts is also the counts table the callers passed in, so it is rebuilt,
                // unsorted, from the hand before control returns to them.
                fillCounts(hand, cardCount, patternCounts, false);
                if (value == 0) {
                    break;
                }
                // The kicker cards in scratchSlots fill the free slots after the cards already
                // staged.
                refillSlots(scratchSlots, slots);
            }
            // On success the whole combination is copied back to scratchSlots, where callers read
            // the candidate, and slots is emptied again; the value returned is the leftover score
            // after the last kicker.
            if (value > 0) {
                copySlots(slots, scratchSlots);
            }
            clearSlots();
        }
        return value;
    }

    /**
     * Takes four cards of one rank, then two further groups of kickerCount cards each.
     */
    private int findFourWithKickers(int minRank, int[][] counts, int groupSize, int kickerCount) {
        // Works like findTripleRun() with one four in place of the run: the four is staged in
        // slots so the two kicker searches pass over it, and each kicker group follows it there.
        int value = findRankGroup(minRank, counts, groupSize, 4, tempCounts);
        if (value > 0) {
            copySlots(scratchSlots, slots);
            for (int i = 0; i < 2; ++i) {
                value = findRankGroup(0, tempCounts, groupSize, kickerCount, patternCounts);
                copyCounts(patternCounts, tempCounts, groupSize);
                fillCounts(hand, cardCount, patternCounts, false);
                if (value == 0) {
                    break;
                }
                refillSlots(scratchSlots, slots);
            }
            if (value > 0) {
                copySlots(slots, scratchSlots);
            }
            clearSlots();
        }
        return value;
    }

    /**
     * Takes three cards of one rank plus one group of kickerCount cards. Finding the three but no
     * kicker returns 0.
     */
    private int findTripleWithKicker(int minRank, int[][] counts, int groupSize, int kickerCount) {
        // The three are staged in slots so the kicker search passes over them; the kicker uses
        // minRank 0, so any rank may serve, and the returned value is the leftover score after it.
        int value = findRankGroup(minRank, counts, groupSize, 3, tempCounts);
        if (value != 0) {
            copySlots(scratchSlots, slots);
            value = findRankGroup(0, tempCounts, groupSize, kickerCount, null);
            if (value > 0) {
                refillSlots(scratchSlots, slots);
                copySlots(slots, scratchSlots);
            }
            clearSlots();
        }
        return value;
    }

    /**
     * Returns -1 or a type from 0 to 13: 0 one card, 1 a pair, 13 two suit-4 cards, 2 three of a
     * rank, 12 four of a rank, 3 three plus one, 4 three plus a pair, 10 and 11 four with kickers,
     * 8 and 9 a run of triples with attached cards, and 5, 6 and 7 a run of ones, twos or threes.
     * For three or more cards it leaves patternCounts holding their sorted counts.
     */
    private int classifyPattern(Card[] cards, int count) {
        switch (count) {
            case 0: {
                return -1;
            }
            case 1: {
                return 0;
            }
            case 2: {
                // This test comes before the rank test, so two suit-4 cards give 13 even when
                // their ranks match.
                if (cards[0].suit == 4 && cards[1].suit == 4) {
                    return 13;
                }
                if (cards[0].rank == cards[1].rank) {
                    return 1;
                }
                return -1;
            }
            default: {
                int rankCount = fillCounts(cards, count, patternCounts, true);
                switch (count) {
                    case 3: {
                        if (patternCounts[0][1] == 3) {
                            return 2;
                        }
                        return -1;
                    }
                    case 4: {
                        if (patternCounts[0][1] == 4) {
                            return 12;
                        }
                        if (patternCounts[0][1] == 3) {
                            return 3;
                        }
                        return -1;
                    }
                    case 5: {
                        if (patternCounts[0][1] == 3 && patternCounts[1][1] == 2) {
                            return 4;
                        }
                        // A 5-card set other than three plus a pair falls through to the general
                        // checks below, where it can still be a run.
                        break;
                    }
                }
                if (isFourWithKickers(patternCounts)) {
                    // Four plus a pair leaves row 2 empty and gives 10, as do four plus two
                    // singles; four plus two pairs gives 11. For example, 6,6,6,6,5,5,3,3 sorts to
                    // rows (6,4),(5,2),(3,2) and gives 11.
                    if (patternCounts[2][1] < 2) {
                        return 10;
                    }
                    return 11;
                }
                if (checkTriples(patternCounts, rankCount) > 0) {
                    // The last used row decides: a count of 2 there gives 9, anything else 8.
                    if (patternCounts[rankCount - 1][1] == 2) {
                        return 9;
                    }
                    return 8;
                }
                // Strict mode from row 0 with that row's own count: every row must hold the same
                // count and ranks must fall by one with no gap; the common count then picks 5, 6
                // or 7.
                int runCount = checkRun(patternCounts, rankCount, 0, 0, true);
                if (runCount == 0) {
                    return -1;
                }
                switch (patternCounts[0][1]) {
                    case 1: {
                        return 5;
                    }
                    case 2: {
                        return 6;
                    }
                    case 3: {
                        return 7;
                    }
                    default: {
                        return -1;
                    }
                }
            }
        }
    }

    /**
     * Counts leading rows of exactly three cards whose ranks fall by one from below 15, and
     * accepts only if the triples reach Deck.minRunLengths[3] and the rest is either one card per
     * triple in total or exactly one row of equal count per triple. The row at index 2*triples
     * must be empty. Returns the number of triples, or 0.
     */
    private int checkTriples(int[][] counts, int groupSize) {
        if (counts[0][1] != 3) {
            return 0;
        }
        int triples = 0;
        int rank = counts[0][0];
        if (rank >= 15) {
            return 0;
        }
        ++triples;
        --rank;
        for (int j = 1; j < groupSize; ++j) {
            // Rows are sorted by count, so the first row not holding three ends the triples, while
            // a rank gap among them rejects the set outright.
            if (counts[j][1] == 0 || counts[j][1] != 3) {
                break;
            }
            if (rank != counts[j][0]) {
                return 0;
            }
            ++triples;
            --rank;
        }
        if (triples < Deck.minRunLengths[3]) {
            return 0;
        }
        if (counts[triples * 2][1] != 0) {
            return 0;
        }
        int cardCount = 0;
        for (int j = triples; j < groupSize; ++j) {
            cardCount += counts[j][1];
        }
        if (cardCount == triples) {
            return triples;
        }
        int attachValue = counts[triples][1];
        for (int j = 0; j < triples; ++j) {
            if (counts[triples + j][1] != attachValue) {
                return 0;
            }
        }
        return triples;
    }

    /**
     * Accepts sorted counts whose first row has four cards followed by either one pair alone or
     * two rows of equal count, both singles or both pairs, with nothing after them.
     */
    private boolean isFourWithKickers(int[][] counts) {
        if (counts[0][1] != 4) {
            return false;
        }
        if (counts[1][1] == 2 && counts[2][1] == 0) {
            return true;
        }
        if (counts[1][1] != counts[2][1]) {
            return false;
        }
        if (counts[1][1] < 1 || counts[1][1] > 2) {
            return false;
        }
        if (counts[3][1] != 0) {
            return false;
        }
        return true;
    }

    /**
     * Returns the length of a run of rows whose ranks fall by one, starting at offset; rows must
     * run from higher to lower rank. A requiredCount of 0 takes the start row's count. Strict mode
     * rejects any gap or differing count. Loose mode accepts larger counts and stops at the first
     * gap or smaller count. Counts outside 1 to 3, or a run shorter than Deck.minRunLengths[count],
     * give 0.
     */
    private int checkRun(int[][] counts, int groupSize, int offset, int requiredCount, boolean strict) {
        int runLength = 0;
        int rank = counts[offset][0];
        int checkCount = requiredCount;
        if (checkCount == 0) {
            checkCount = counts[offset][1];
        }
        else if (counts[offset][1] != checkCount) {
            if (strict) {
                return 0;
            }
            if (counts[offset][1] < checkCount) {
                return 0;
            }
        }
        if (checkCount < 1 || checkCount > 3) {
            return 0;
        }
        // A start rank of 15 or more never begins a run, so scorePattern() never groups those
        // ranks into runs.
        if (rank >= 15) {
            return 0;
        }
        ++runLength;
        --rank;
        // The loop also stops at the first empty row, so rows zeroed by scorePattern() end a run.
        for (int i = offset + 1; i < groupSize && counts[i][1] != 0; ++i) {
            if (rank != counts[i][0]) {
                if (strict) {
                    return 0;
                }
                break;
            }
            // Loose example with requiredCount 2 on rows (10,2),(9,3),(8,1): row 9 holds more and
            // still counts, row 8 holds fewer and ends the run, so the length is 2 before the
            // minimum-length check.
            if (counts[i][1] != checkCount) {
                if (strict) {
                    return 0;
                }
                if (counts[i][1] < checkCount) {
                    break;
                }
            }
            ++runLength;
            --rank;
        }
        if (runLength < Deck.minRunLengths[checkCount]) {
            return 0;
        }
        return runLength;
    }

    /**
     * Rates a counts table by grouping its cards into units (the 90/45 pair, fours, runs, then
     * leftover rows), adding points that grow with rank, and returning totalScore*200/units/cards,
     * so fewer units and higher ranks give more. A null table scores this seat's own hand in
     * patternCopy. The table is changed while scoring, so callers pass a copy. An empty table
     * returns 6000. Example: one row (7,4) is one unit worth (7+15)*4 = 88 over 4 cards, giving
     * 88*200/1/4 = 4400.
     */
    private int scorePattern(int[][] counts, int groupSize) {
        if (counts == null) {
            counts = patternCopy;
            groupSize = fillCounts(hand, cardCount, counts, false);
        }
        int unitCount = 0;
        int totalCards = 0;
        int totalScore = 0;
        // The 90/45 pair counts as one unit of 400 only when each rank has exactly one card.
        if (counts[0][0] == 90 && counts[1][0] == 45 && counts[0][1] == 1 && counts[1][1] == 1) {
            ++unitCount;
            totalScore += 400;
            totalCards += 2;
            --counts[0][1];
            --counts[1][1];
        }
        for (int i = 0; i < groupSize; ++i) {
            totalCards += counts[i][1];
            if (counts[i][1] == 4) {
                ++unitCount;
                totalScore += (counts[i][0] + 15) * 4;
                counts[i][0] = 0;
                counts[i][1] = 0;
            }
        }
        if (totalCards <= 0) {
            return 6000;
        }
        // Runs of threes are taken first, then of pairs, then of singles; each run found counts as
        // threshold*2 units whatever its length and adds rank*threshold for each of its rows.
        for (int threshold = 3; threshold > 0; --threshold) {
            for (int i = 0; i < groupSize - Deck.minRunLengths[threshold] + 1; ++i) {
                int run = checkRun(counts, groupSize, i, threshold, false);
                if (run > 0) {
                    unitCount += threshold * 2;
                    for (int j = i; j < i + run; ++j) {
                        totalScore += counts[j][0] * threshold;
                        counts[j][1] -= threshold;
                    }
                }
            }
        }
        int singles = 0;
        for (int i = 0; i < groupSize; ++i) {
            if (counts[i][1] > 0) {
                ++unitCount;
                int typeCount = counts[i][1];
                int rank = counts[i][0];
                // Rank 15 counts double among the leftover rows.
                if (rank == 15) {
                    rank *= 2;
                }
                switch (typeCount) {
                    case 1: {
                        ++singles;
                        break;
                    }
                    case 3: {
                        // A leftover triple absorbs one single from an earlier row into its own
                        // unit; singles in later rows are not joined to it.
                        if (singles > 0) {
                            --unitCount;
                            --singles;
                            break;
                        }
                        break;
                    }
                }
                totalScore += rank * typeCount;
            }
        }
        if (unitCount <= 0) {
            return 6000;
        }
        return (totalScore * 200 / unitCount) / totalCards;
    }

    public final boolean isLandlord() {
        if (rules.landlord == seat) {
            return true;
        }
        return false;
    }

    /**
     * The seat in rules.landlord stands alone; any two other seats count as teammates.
     */
    public final boolean isTeammate(int other) {
        // With rules.landlord 1, seat 2 gets true for 3 and for 2 itself, and false for 1.
        if (other == seat) {
            return true;
        }
        if (other == rules.landlord) {
            return false;
        }
        if (seat == rules.landlord) {
            return false;
        }
        return true;
    }

    /**
     * 查询第一个与当前座位同队或不同队的其他座位的剩余牌数。
     *
     * @param teammate true 表示找队友
     * @return 队友或对手的剩余牌数
     */
    private int otherSeatCardCount(boolean teammate) {
        // Asks each other table, lowest index first, whether this seat is on its side and returns
        // the first match's cardCount; 0 when none matches, as when looking for a teammate of the
        // seat in rules.landlord.
        for (int i = 0; i < players.length; ++i) {
            if (i == seat) {
                continue;
            }
            if (players[i].isTeammate(seat) == teammate) {
                return players[i].cardCount;
            }
        }
        return 0;
    }

    /**
     * Chooses a lead for an automated seat. A hand forming one known pattern is played whole.
     * Otherwise each search stages a candidate in scratchSlots with its leftover score as value,
     * and the best so far is kept in backupSlots; a candidate whose card count equals the
     * teammate's count is doubled, and one matching the opponent's count drops to 1. The winner is
     * copied back to scratchSlots and committed.
     */
    private void planLead() {
        int type = classifyPattern(hand, cardCount);
        if (type != -1) {
            copySlots(hand, scratchSlots);
            commitPlay(scratchSlots, cardCount);
            return;
        }
        // These counts are unsorted, in hand order, which is the order findRankGroup() and
        // checkRun() walk.
        int groupSize = fillCounts(hand, cardCount, patternCounts, false);
        clearArray(backupSlots);
        int opponentCount = otherSeatCardCount(false);
        int teammateCount = otherSeatCardCount(true);
        int best = findRankGroup(0, patternCounts, groupSize, 1, null);
        int count = copySlots(scratchSlots, backupSlots);
        // A candidate of exactly teammateCount cards has its value doubled. One of opponentCount
        // cards drops to 1, which any later positive candidate replaces.
        if (count == teammateCount) {
            best *= 2;
        }
        else if (count == opponentCount) {
            best = 1;
        }
        // i is the kicker size: 1 for one extra card, 2 for a pair.
        for (int i = 1; i < 3; ++i) {
            int value = findTripleWithKicker(0, patternCounts, groupSize, i);
            if (best < value) {
                best = value;
                count = copySlots(scratchSlots, backupSlots);
                if (count == teammateCount) {
                    best *= 2;
                }
                else if (count == opponentCount) {
                    best = 1;
                }
            }
        }
        // Runs of singles, pairs and threes, each of any length findRun() accepts.
        for (int i = 1; i < 4; ++i) {
            int value = findRun(0, patternCounts, groupSize, i, 0, null);
            if (best <= value) {
                best = value;
                count = copySlots(scratchSlots, backupSlots);
                if (count == teammateCount) {
                    best *= 2;
                    continue;
                }
                if (count != opponentCount) continue;
                best = 1;
            }
        }
        // Triple runs of any length, with one card or one pair per triple.
        for (int i = 1; i <= 2; ++i) {
            int value = findTripleRun(0, patternCounts, groupSize, 0, i);
            if (best < value) {
                best = value;
                count = copySlots(scratchSlots, backupSlots);
                if (count == teammateCount) {
                    best *= 2;
                    continue;
                }
                if (count != opponentCount) continue;
                best = 1;
            }
        }
        // Pairs, threes and fours of one rank.
        for (int i = 2; i <= 4; ++i) {
            int value = findRankGroup(0, patternCounts, groupSize, i, null);
            if (best <= value) {
                best = value;
                count = copySlots(scratchSlots, backupSlots);
                if (count == teammateCount) {
                    best *= 2;
                    continue;
                }
                if (count != opponentCount) continue;
                best = 1;
            }
        }
        // The 90/45 candidate replaces the kept one only when strictly better, without the
        // doubling or the drop to 1.
        int value = rocketValue(patternCounts, groupSize);
        if (best < value) {
            copySlots(scratchSlots, backupSlots);
        }
        copySlots(backupSlots, scratchSlots);
        // With no candidate found, scratchSlots gets the pass sign and nothing is committed, so
        // slots stays empty.
        if (scratchSlots[0] == null) {
            scratchSlots[0] = deck.passMarker;
            return;
        }
        // A count of 0 makes commitPlay() count the staged cards itself.
        commitPlay(scratchSlots, 0);
    }

    /**
     * AI 跟牌逻辑：根据 lead 牌型搜索最优跟牌。
     */
    private void planFollow() {
        int followValue = 0;
        int leadType = rules.comboType;
        comboType = classifyPattern(hand, cardCount);
        // When the whole hand is a leadType 12 or 13 combination and the lead's leadType is below 12, the
        // whole hand goes at once.
        if (comboType >= 12 && leadType < 12) {
            // commitPlay() places the cards it finds in scratchSlots.
            copySlots(hand, scratchSlots);
            commitPlay(hand, cardCount);
            return;
        }
        // teammate is true when the seat that made the current lead is on this seat's side.
        boolean teammate = players[rules.leader].isTeammate(seat);
        int groupSize = fillCounts(hand, cardCount, patternCounts, false);
        copyCounts(patternCounts, patternCopy, groupSize);
        // keepValue is the score of keeping the whole hand; patternCopy is scored because
        // scorePattern() changes the table it gets.
        int keepValue = scorePattern(patternCopy, groupSize);
        // leadRank is the rank a follow must exceed, and leadCount the number of cards in the
        // lead.
        int leadRank = rules.getLeadRank();
        int leadCount = rules.cardCount;
        switch (leadType) {
            case 4: {
                followValue = findTripleWithKicker(leadRank, patternCounts, groupSize, 2);
                break;
            }
            case 3: {
                followValue = findTripleWithKicker(leadRank, patternCounts, groupSize, 1);
                break;
            }
            // Runs must match the lead's length in rows: its card count for singles, half of it
            // for pairs, a third for threes.
            case 5: {
                followValue = findRun(leadRank, patternCounts, groupSize, 1, leadCount, null);
                break;
            }
            case 6: {
                followValue = findRun(leadRank, patternCounts, groupSize, 2, leadCount / 2, null);
                break;
            }
            case 7: {
                followValue = findRun(leadRank, patternCounts, groupSize, 3, leadCount / 3, null);
                break;
            }
            case 8: {
                // Dividing the card count by cards per group gives the number of groups. For
                // example, a 10-card leadType 9 play means 2 triples, each with a pair.
                followValue = findTripleRun(leadRank, patternCounts, groupSize, leadCount / 4, 1);
                break;
            }
            case 9: {
                followValue = findTripleRun(leadRank, patternCounts, groupSize, leadCount / 5, 2);
                break;
            }
            case 10: {
                followValue = findFourWithKickers(leadRank, patternCounts, groupSize, 1);
                break;
            }
            case 11: {
                followValue = findFourWithKickers(leadRank, patternCounts, groupSize, 2);
                break;
            }
            // Singles, pairs, threes and fours are followed by the same number of cards of a
            // higher rank; lead type 13 and any unlisted type leave followValue at 0.
            case 0:
            case 1:
            case 2:
            case 12: {
                followValue = findRankGroup(leadRank, patternCounts, groupSize, leadCount, null);
                break;
            }
        }
        // When the leading seat is on this seat's side, it plays only if one of the conditions
        // below holds and followValue is at least keepValue.
        if (teammate) {
            int teammateCount = otherSeatCardCount(true);
            int opponentCount = otherSeatCardCount(false);
            if (opponentCount == leadCount || teammateCount >= 3
                || cardCount == leadCount) {
                if (keepValue > followValue) {
                    slots[0] = deck.passMarker;
                }
                else {
                    commitPlay(scratchSlots, 0);
                }
            }
            else {
                slots[0] = deck.passMarker;
            }
        }
        else {
            int opponentCount = otherSeatCardCount(false);
            // Against an opponent's lead other than type 13, the seat also weighs a four of any
            // rank and the 90/45 pair when the lead is more than a pair, its size equals the
            // opponent's card count, the opponent has fewer than 3 cards, or this hand has 4 or 2
            // cards.
            if (leadType != 13 && (leadType > 1 || leadCount == opponentCount
                || opponentCount < 3 || cardCount == 4
                || cardCount == 2)) {
                // backupSlots keeps the plain follow so it can be restored if neither extra option
                // wins.
                copySlots(scratchSlots, backupSlots);
                if (leadType != 12) {
                    int value = findRankGroup(0, patternCounts, groupSize, 4, null);
                    if (followValue < value) {
                        followValue = value;
                        copySlots(scratchSlots, backupSlots);
                    }
                }
                // If the 90/45 pair wins, rocketValue() has already staged its cards in
                // scratchSlots; otherwise the saved choice is restored.
                int value = rocketValue(patternCounts, groupSize);
                if (followValue < value) {
                    followValue = value;
                }
                else {
                    copySlots(backupSlots, scratchSlots);
                }
            }
            // A followValue of 0 means no follow was found, so the seat passes.
            if (followValue == 0) {
                slots[0] = deck.passMarker;
            }
            else {
                commitPlay(scratchSlots, 0);
            }
        }
    }

    /**
     * 执行当前座位的出牌回合。
     *
     * @return 操作结果码
     */
    public final int prepareTurn() {
        // Cards shown from the previous turn are cleared first; an empty hand returns 0 and does
        // nothing else.
        clearSlots();
        if (cardCount == 0) {
            return 0;
        }
        if (!automated) {
            return beginSelect();
        }
        // rules.cardCount of 0 means there is no play to follow, so the seat leads.
        if (rules.cardCount == 0) {
        	planLead();
        }
        else {
        	planFollow();
        }
        // Cards that reached slots leave the hand here; the pass sign is not in hand, so it
        // removes nothing.
        for (int i = 0; i < slots.length; ++i) {
            if (slots[i] != null) {
                removeCard(slots[i]);
            }
        }
        return 1;
    }

    /** 统计卡牌数组中各面值的数量，返回不同面值种数。
     * @param cards 卡牌数组
     * @param count 卡牌数量
     * @param out 输出统计结果 {rank, count} 对数组
     * @param sort 是否按数量降序排序
     */
    private int fillCounts(Card[] cards, int count, int[][] out, boolean sort) {
        int distinct = 0;
        for (int i = 0; i < out.length; ++i) {
            for (int j = 0; j < out[i].length; ++j) {
                out[i][j] = 0;
            }
        }
        for (int j=0; j<count; j++) {
            int rank = cards[j].rank;
            // The first row that is empty or already holds this rank takes the card, and used rows
            // are always the leading ones, so each rank gets one row in order of first appearance.
            // Example: 4,8,8 gives (4,1),(8,2), and sorting turns it into (8,2),(4,1).
            for (int k=0; k<out.length; k++) {
                if (out[k][0] == 0 || out[k][0] == rank) {
                    out[k][0] = rank;
                    ++out[k][1];
                    if (distinct < k + 1) {
                        distinct = k + 1;
                        break;
                    }
                    break;
                }
            }
        }
        // Sorting orders rows by count from high to low, and equal counts by rank from high to
        // low, stopping at the first empty row.
        if (sort) {
            for (int j=0; j<out.length-1; j++) {
                if (out[j][0] == 0) break;
                for (int k=j+1; k<out.length; k++) {
                    if (out[j][1] < out[k][1]) {
                        for (int t=0; t<out[j].length; t++) {
                            int temp = out[j][t];
                            out[j][t] = out[k][t];
                            out[k][t] = temp;
                        }
                    }
                    else if (out[j][1] == out[k][1] && out[j][0] < out[k][0]) {
                        for (int t=0; t<out[j].length; t++) {
                            int temp = out[j][t];
                            out[j][t] = out[k][t];
                            out[k][t] = temp;
                        }
                    }
                }
            }
        }
        return distinct;
    }

    /**
     * 检查当前选中牌是否可以提交。
     *
     * @return true 可以提交, false 不能提交
     */
    private boolean hasSelectedCards() {
        // Also stages the selected cards in scratchSlots and sets the field comboType, which
        // drawStatus() shows. With nothing selected, the result is true only while there is a play
        // to follow.
        int cn = 0;
        for (int i=0; i<cardCount; i++) {
            if (hand[i].selected) {
                scratchSlots[cn] = hand[i];
                ++cn;
            }
        }
        if (cn == 0) {
            return rules.cardCount != 0;
        }
        else {
            comboType = classifyPattern(scratchSlots, cn);
            if (comboType == -1) {
                return false;
            }
            // The PlayState gets false as the last argument here, while commitPlay() passes true.
            return rules.playCards(scratchSlots, seat, comboType, cn, false);
        }
    }

    /**
     * 光标向左移动到上一张可选牌。
     */
    private void cursorPrev() {
        // Moving left from the first card wraps to the submit position, cardCount, when the
        // current selection can be played, and to the last card otherwise.
        if (cursor > 0) {
            --cursor;
        }
        else {
            cursor = cardCount - 1;
            if (hasSelectedCards()) {
                cursor = cardCount;
            }
        }
    }

    /**
     * 光标向右移动到下一张可选牌。
     */
    private void cursorNext() {
        // Moving right reaches the submit position before wrapping to 0, and the check below skips
        // that position when nothing playable is selected: with 5 cards and the cursor on 4, a
        // playable selection puts it on 5, otherwise on 0.
        if (cursor < cardCount) {
            ++cursor;
        }
        else {
            cursor = 0;
        }
        if (!hasSelectedCards() && cursor == cardCount) {
            cursor = 0;
        }
    }

    /**
     * 选中或取消选中当前光标位置的牌。
     */
    private void toggleCard() {
        // Confirming on the submit position, or on a selected card while the selection can be
        // played, makes the next beginSelect() call submit.
        if (cursor == cardCount) {
            submitPending = true;
            selecting = false;
            return;
        }
        if (hand[cursor].selected && hasSelectedCards()) {
            selecting = false;
            submitPending = true;
            return;
        }
        // Once any card is selected, confirming adds only the cursor card.
        int cn = countSelected();
        if (cn > 0) {
            hand[cursor].selected = true;
            return;
        }
        // With nothing selected, confirming selects every card from the first to the last of the
        // cursor card's rank, unless that span is longer than the lead's card count. Example: with
        // three 8s and a pair to follow, span 3 exceeds 2 and only the cursor card is picked; with
        // no lead, all three are.
        int rank = hand[cursor].rank;
        int first = firstIndexOf(rank);
        int last = lastIndexOf(rank);
        int span = last - first + 1;
        if (span > rules.cardCount && rules.cardCount > 0) {
            hand[cursor].selected = true;
            return;
        }
        for (int i = first; i <= last; i++) {
            hand[i].selected = true;
        }
    }

    /**
     * 取消选中光标位置的牌。
     */
    private void deselectCard() {
        if (cursor == cardCount) {
            return;
        }
        if (!hand[cursor].selected) {
            return;
        }
        hand[cursor].selected = false;
    }

    /**
     * 查找手牌中第一张指定点数的牌。
     *
     * @return 牌的索引, 找不到返回 -1
     */
    private int firstIndexOf(int rank) {
        for (int i = 0; i < cardCount; i++) {
            if (hand[i].rank == rank) {
                return i;
            }
        }
        return -1;
    }

    private int lastIndexOf(int rank) {
        for (int i = cardCount-1; i >= 0; i--) {
            if (hand[i].rank == rank) {
                return i;
            }
        }
        return -1;
    }

    private int countSelected() {
        int n = 0;
        for (int j = 0; j < cardCount; j++) {
            if (hand[j].selected) {
                ++n;
            }
        }
        return n;
    }

    /**
     * 处理按键输入。
     * 0/1 为前后移动，3 为取消选中，4 为确认。
     *
     * @param code 按键事件码
     */
    public final void onKey(int code) {
        // In bid mode cursor holds the bid, -1 for a pass or a value from minBid to 3. Keys 0 and
        // 1 step down and up, wrapping through -1, but when minBid is 1 the -1 is skipped and the
        // cycle is 1, 2, 3. With a current bid of 1, minBid is 2 and the values run 2, 3, -1.
        if (bidMode) {
            int minBid = rules.bidScore + 1;
            switch (code) {
            case 0:
                if (cursor == -1) cursor = 3;
                                        else --cursor;
                if (cursor < minBid) cursor = -1;
                if (cursor == -1 && minBid == 1) cursor = 3;
                break;
            case 1:
                if (cursor == -1) cursor = minBid;
                                        else ++cursor;
                if (cursor > 3) cursor = -1;
                if (cursor == -1 && minBid == 1) cursor = minBid;
                break;
            // Confirming only flags the choice; requestAction() sends it to the PlayState on its
            // next call.
            case 4:
                submitPending = true;
                bidMode = false;
                break;
            }
            return;
        }
        // Outside bidding, keys act only while selecting; code 3 takes the cursor card out of the
        // selection and never selects.
        if (selecting) {
            switch (code) {
            case 0:
                cursorPrev();
                break;
            case 1:
                cursorNext();
                break;
            case 4:
                toggleCard();
                break;
            case 3:
                deselectCard();
                break;
            }
        }
    }

    /**
     * AI 自动叫分决策。
     *
     * @return 叫到的分数
     */
    private int decideBid() {
        // When rules.isUnbid() is true the seat bids 1. Otherwise it bids one above the current
        // bid only if its hand scores strictly higher under scorePattern() than the best of the
        // other seats' hands, and passes with -1 if not; either value goes to rules.tryBid().
        int selfValue = -1;
        if (rules.isUnbid()) {
            selfValue = 1;
        }
        else {
            selfValue = scorePattern(null, 0);
            int bestOpp = 0;
            for (int i = 0; i < players.length; ++i) {
                if (i == seat) {
                    continue;
                }
                int p = players[i].scorePattern(null, 0);
                if (bestOpp < p) {
                    bestOpp = p;
                }
            }
            if (selfValue > bestOpp) {
                selfValue = rules.bidScore + 1;
            }
            else {
                selfValue = -1;
            }
        }
        rules.tryBid(seat, selfValue);
        return selfValue;
    }

    /**
     * 请求当前座位的叫分动作。
     *
     * @return 叫到的分数, -2 等待玩家输入, 0 输入中
     */
    public final int requestAction() {
        // For seat 0 this is polled: the first call enters bid mode with the cursor one above the
        // current bid and returns -2, and later calls return 0 until key code 4 sets
        // submitPending; then the chosen value, -1 for a pass, is sent and returned.
        if (!automated) {
            if (submitPending) {
                bidMode = false;
                submitPending = false;
                rules.tryBid(seat, cursor);
                return cursor;
            }
            if (!bidMode) {
                bidMode = true;
                if (rules.bidScore == 0) cursor = 1;
                else cursor = rules.bidScore + 1;
                return -2;
            }
            return 0;
        }
        // Automated seats decide at once.
        return decideBid();
    }
}
