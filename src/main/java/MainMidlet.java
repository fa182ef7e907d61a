import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

/**
 * MIDlet entry point. The constructor, not startApp, builds the canvas and starts the game loop,
 * and instance gives other classes a static handle to it.
 */
public class MainMidlet extends MIDlet {
    public static MainMidlet instance;
    public Display display;
    public Thread gameThread;
    public GameCanvas gameCanvas;
    public static String smsChannel;
    public static String smsNumber;
    public static String smsOpCode;
    public static String smsPriceId;
    public static String smsPriceText;
    public static String smsGameId;
    
    public MainMidlet() {
        instance = this;
        this.gameCanvas = new GameCanvas(this);
        this.display = Display.getDisplay(this);
        this.display.setCurrent(this.gameCanvas);
        // The game thread starts before the SMS fields below are read, so code on that thread can
        // briefly see them still null.
        this.gameThread = new Thread(this.gameCanvas);
        this.gameThread.start();
        
        // Read SMS parameters from JAD
        smsChannel = getAppProperty("SMS-Channel");
        // Any property missing or empty in the descriptor falls back to the built-in value below,
        // so none of these fields is null or empty once the constructor returns.
        smsNumber = getAppProperty("SMS-Number");
        smsOpCode = getAppProperty("SMS-OpCode");
        smsPriceId = getAppProperty("SMS-PriceId");
        smsPriceText = getAppProperty("SMS-PriceTxt");
        smsGameId = getAppProperty("SMS-GameId");
        
        // Use defaults if not set
        if (smsChannel == null || smsChannel.length() <= 0) smsChannel = "99E";
        if (smsNumber == null || smsNumber.length() <= 0) smsNumber = "106600000000";
        if (smsOpCode == null || smsOpCode.length() <= 0) smsOpCode = "YX";
        if (smsPriceId == null || smsPriceId.length() <= 0) smsPriceId = "10";
        if (smsPriceText == null || smsPriceText.length() <= 0) smsPriceText = "1元";
        if (smsGameId == null || smsGameId.length() <= 0) smsGameId = "YOUR_GAME_ID";
    }
    
    public final void destroyApp(boolean b) throws MIDletStateChangeException {
        // While GameCanvas.exiting is set, this does not notify; exitApp calls notifyDestroyed
        // itself right after anyway.
        if (!GameCanvas.exiting) {
            this.notifyDestroyed();
        }
    }
    
    public final void pauseApp() {
    }
    
    public final void startApp() throws MIDletStateChangeException {
    }
    
    public final void exitApp() {
        try {
            this.destroyApp(true);
            this.notifyDestroyed();
        }
        catch (MIDletStateChangeException ex) {}
    }
}
