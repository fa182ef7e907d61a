/*
 * Runs the whole game as a numbered screen state machine. run() repeats three steps: an update
 * chosen by screenState, a sleep of frameDelay milliseconds, and a repaint it waits for. paint()
 * draws the screen chosen by the same screenState. keyPressed turns device keys into small codes
 * in keyCode and raises keyPending; each update method consumes that press and may move
 * screenState to another screen. Nearly all state is public static so GameController, GameSave,
 * Renderer and SmsState can read and change it, including the scores of the player and four NPCs,
 * the chosen NPCs, the landlord seat and the card table; applyScoreDelta moves scores by the
 * landlord's result and checkCardUnlocks turns score thresholds into unlocked cards for the result
 * screens. The constructor must finish first, because it allocates the arrays, loads saved data
 * and images, and creates the GameController that the game screens use.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * run() is the frame loop, while keyPressed, hideNotify and showNotify come from the platform's
 * event handling, so the two flags both sides write, keyPending and paused, are volatile.
 */
public final class GameCanvas extends Canvas implements Runnable {

	/**
	 * Kept so exitGame can ask this midlet to end the application.
	 */
	public MainMidlet midlet;

	/**
	 * Created in the constructor; hideNotify calls stopAll on it and screen changes call play(0,
	 * false), so it has to exist before the canvas is shown or hidden.
	 */
	public static SoundPlayer soundPlayer = null;  
	/**
	 * Gates every play(0, false) call made on screen changes; updateSoundOptions sets it and then
	 * calls GameSave.saveGame.
	 */
	public static boolean soundOn = true;
	/**
	 * Once true, the run loop ends after its current pass and paint draws nothing; exitGame sets
	 * it before asking the midlet to exit.
	 */
	public static boolean exiting = false;
	/**
	 * Set by hideNotify and cleared by showNotify. While it is true the run loop skips update,
	 * sleep and repaint, so no game time passes.
	 */
	public static volatile boolean paused = false;
	
	/**
	 * Read only by drawIntro, where it chooses the fill colour behind the logo.
	 */
	private boolean invertBackground=false; //true为黑色背景，false为白色背景
	
	/**
	 * Seven slots used as a small image cache: 0 the menu background, 1 npc2.png for play, 2 and 3
	 * the NPC selection pictures, 4 more.png, 5 and 6 pictures loaded at start and dropped when
	 * the main menu first opens. Slots are set to null, followed by System.gc(), once a screen no
	 * longer needs them, to keep memory low.
	 */
	public static Image[] menuImages;

	/**
	 * One image per card, loaded from /card0.png to /card11.png; drawCardView shows one only when
	 * its cardUnlocked entry is 1.
	 */
	public static Image[] cardImages;
	
	/**
	 * Holds /cp.png during the intro, then /title.png from intro tick 20 onward, which
	 * drawMainMenu draws as its header.
	 */
	private Image splashImage=null;
	/**
	 * Drawn at the lower right of the game screen and moved down by Renderer.scrollOffset, so it
	 * bobs by up to 2 pixels.
	 */
	public static Image arrowImage=null;
	
	/**
	 * Milliseconds slept per loop pass. Every tick count in this class is counted in these passes:
	 * 20 intro ticks take about 20 × 60 = 1200 ms plus the time spent updating and painting.
	 */
	public static int frameDelay=60;
	
	/**
	 * Counts intro passes; updateIntro leaves the logo screen when it reads 20.
	 */
	public int introTicks=0;

	/**
	 * Counts title passes; titleFrame below follows it, clamped to 31.
	 */
	public int titleTicks = 0;
	/**
	 * Row of GameSave.titleFrames drawn this pass.
	 */
	public int titleFrame = 0;
	/**
	 * Shows or hides the skip prompt; flipped every fourth title pass.
	 */
	public boolean blinkOn = true;//控制游戏开始界面  按任意键 的闪烁控制
	
	/**
	 * Fixed layout size used for every position and clip; nothing here reads the canvas's real
	 * width or height.
	 */
	public static int screenWidth = 240;
	public static int screenHeight = 320;

	/**
	 * Six entries in two rows of three: 0 to 2 on top, 3 to 5 below. Left and right stay inside a
	 * row, up and down move by 3.
	 */
	public static int mainMenuIndex = 0; //当前选择的主菜单项
	/**
	 * 0 help, 1 sound, 2 about; updateOptionsMenu keeps it within 0..2.
	 */
	public static int optionsIndex = 0; //当前选择的选项菜单项
	/**
	 * 0 on, 1 off; preset from soundOn each time the sound screen is opened.
	 */
	public static int soundOptionIndex = 0; //当前选择的声音选项
	/**
	 * Cursor on the NPC selection screen, 0 to 3. The key that selects each NPC matches its place
	 * in drawNpcOverlays: left 0, up 1, right 2, down 3.
	 */
	public static int selectedNpc = 0;   //当前选择的美女

	/**
	 * Card shown by drawCardView, kept within 0..11 and reset to 0 when that screen is left.
	 */
	public static int cardIndex = 0; //当前卡片编号
	/**
	 * Cursors for the in-game menu (0..3), the save dialog (0..1) and the exit dialog (0..1); each
	 * is reset to 0 after a choice is confirmed.
	 */
	public static int gameMenuChoice=0;
	public static int saveChoice=0;
	public static int quitChoice=0;
	
	/**
	 * Twelve entries, 0 locked and 1 unlocked. checkCardUnlocks only turns 0 into 1, and
	 * drawCardView draws neither the card nor the locked placeholder for any other value.
	 */
	public static int[] cardUnlocked;
	/**
	 * Raised by checkCardUnlocks once per newly unlocked card and shown as count/12 on the card
	 * screen.
	 */
	public static int cardCount = 0; //卡片数量
	
	/**
	 * Only its height is used here, to centre text lines vertically in layout arithmetic.
	 */
	public static Font font = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL);

	//美女选择主界面
	public static int bgOffsetY = 0; //背景偏移高度

	/**
	 * At most two of these four are set in one game, since selection stops at npcCount 2. Flag n
	 * pairs with scores[n + 1] and decides where that NPC is drawn in drawScoreBoard and
	 * drawCharacterScores.
	 */
	public static boolean npc0Chosen = false; //是否选择美少女0
	public static boolean npc1Chosen = false; //是否选择美少女1
	public static boolean npc2Chosen = false; //是否选择美少女2
	public static boolean npc3Chosen = false; //是否选择美少女3

	/**
	 * When true, down can select NPC 3 and the lock sprite on the selection screen is hidden.
	 * updateGameOver sets it once cards 2, 5 and 8 are all unlocked; # and * set or clear it while
	 * canToggleExtra is on.
	 */
	public static boolean extraUnlocked = false; //是否解锁隐藏美少女

	/**
	 * Set at result stage 4, followed by GameSave.saveCard; once true, stage 3 of the card result
	 * screen goes straight to the main menu.
	 */
	public static boolean endingSeen = false; //是否观看过隐藏结局ending看点

	/**
	 * updateMainMenu sets it on every confirm, so the selection screen opens on its instruction
	 * page; confirming there clears it.
	 */
	public static boolean selectMode = true; //true为显示说明界面，false为选择美女界面

	/**
	 * Counts NPCs picked in this game; the second pick starts play.
	 */
	public static int npcCount = 0; //美女选择数量
	/**
	 * Five entries: 0 the player, 1 to 4 NPC 0 to NPC 3. resetGame sets all to 100, so an NPC that
	 * was not picked keeps 100 for the whole game.
	 */
	public static int[] scores;//分数

	/**
	 * Points moved by applyScoreDelta; the landlord moves by twice this amount.
	 */
	public static int scoreDelta = 0; //分数变化量

	/**
	 * Created once in the constructor; play, the dialogs drawn over play and the NPC selection
	 * screen all call into it.
	 */
	private GameController gameController; 

	/**
	 * Each counter wraps in updateGameScene, at 28, 22, 33, 35 and 40, and drawScoreBoard shows a
	 * second sprite for the last two passes of each cycle, for example anim0 at 26 and 27.
	 */
	public static int anim0 = 0;//角色0（自己）的动画计数器
	public static int anim1 = 0;//角色1的动画计数器
	public static int anim2 = 0;//角色2的动画计数器
	public static int anim3 = 0;//角色3的动画计数器
	public static int anim4 = 0;//角色4的动画计数器

	/**
	 * hideNotify and the right soft key set it when play is left; while it is true updateGameScene
	 * does not call gameController.update.
	 */
	public static boolean pendingResume = false;//true为下次运行resume，false为正常运行gameScene
	public static boolean cardViewFromMenu = false; //卡片界面是否从游戏菜单进入

	/**
	 * Enables the continue entry of the main menu and its sprite; this class sets it only when the
	 * player saves from the in-game menu.
	 */
	public static boolean hasSavedGame = false;//是否有存档
	/**
	 * The landlord's seat, −1 before bidding ends. 0 is the player row, 1 the lower NPC row and 2
	 * the middle NPC row.
	 */
	public static int landlordSeat = -1;
	/**
	 * Chooses the sign of each change in applyScoreDelta and which sprite of each row's pair
	 * drawCharacterScores uses.
	 */
	public static boolean landlordWon = false;//分数输赢

	/**
	 * Set by checkCardUnlocks when exactly two cards unlock in one call, to pick the gain message;
	 * cleared when the card result screen ends.
	 */
	public static boolean twoCards = false; //是否获得两张卡片
	/**
	 * Index of the latest card unlocked, or a negative code read by drawCardResult: −1 gain
	 * notice, −2 game-over text, −3 hint for the extra NPC.
	 */
	public static int lastCard = -1; //最后获得的卡片编号

	/**
	 * Step counter for the game-over and card result screens; each confirm press moves it forward.
	 */
	public static int resultStage = 0; 	

	/**
	 * When true, # and * on the selection screen set and clear extraUnlocked.
	 */
	public static boolean canToggleExtra = false;

	public static int bubbleStyle = 0;

	public static String message = ""; 

	public static boolean reservedFlag = false;

	/**
	 * Written by keyPressed on the event side and cleared by the update methods in the loop, hence
	 * volatile.
	 */
	public static volatile boolean keyPending = false; 
	/**
	 * Logical key: 1 up (2 or −1), 2 down (8 or −2), 3 left (4 or −3), 4 right (6 or −4), 5 fire
	 * (5 or −5), 6 left soft key (−6), 7 right soft key (−7), 8 #, 9 *, −1 none. Screens treat 6
	 * as the confirm label drawn at the lower left and 7 as the back label at the lower right.
	 */
	public static int keyCode = 0;
    
	/**
	 * States 5 and 9 do their work in a single update, startNewGame and exitGame, and draw
	 * nothing; 22 asks the platform to open a web page and returns to 3.
	 */
	public static int screenState = 0;//状态机选择---=1开始画面，=2选择游戏界面，=3选择任务界面，=4替身选择界面，=5开始游戏，=6卡片界面，=7选项，=8帮助，=10声音，=11关于，=12游戏界面，=13游戏菜单，=14保存菜单,
	//=15结束菜单，=16游戏Over画面,=17卡片获得加分界面,18=短信确认,19=帮助2,20=发送失败,21=发送成功
	//短信
	public static byte menuPhase = -1;  
	/**
	 * While false and no send is running, the SMS confirm screen shows GameSave.purchaseText with
	 * its soft key labels; the failure screen sets it back to false.
	 */
	public static boolean smsDone = false;
	/**
	 * Cleared when a send starts, so the confirm, exit and help keys of the SMS confirm screen do
	 * nothing until the failure screen sets it again; scrolling still works meanwhile.
	 */
	public static boolean canStart = true; 
	
	//游戏进入	
	public GameCanvas(MainMidlet midlet) {

		// screenState starts at 1 so the first loop pass shows the logo. The arrays are allocated
		// before GameSave.loadGame and loadCard run.
		this.midlet = midlet;


		// Full screen mode gives the canvas the soft key area too, so drawSoftKeys draws the key
		// labels itself.
		this.setFullScreenMode(true);//模式

		GameCanvas.soundPlayer = new SoundPlayer();
		
		screenState = 1;//状态机选择---=1开始画面，=2选择游戏界面，=3选择任务界面，=4替身选择界面，=5开始游戏，=6卡片界面，=7选项，=8帮助，=10声音，=11关于，=12游戏界面，=13游戏菜单，=14保存菜单,
		//=15结束菜单，=16游戏Over画面,=17卡片获得加分界面,18=短信确认,19=帮助2,20=发送失败,21=发送成功

		menuImages = new Image[7];//选择主界面图片
		cardImages = new Image[12];//卡片图片
		
		cardUnlocked = new int[12];//卡片解锁状态
		scores = new int[5];//分数

		GameSave.loadGame();
		GameSave.loadCard();

		// One try covers every image, so the first file that fails to load leaves its slot and all
		// slots loaded after it null, and the error is dropped.
		try {//载入图片
			menuImages[0] = Image.createImage("/ui.png");//选择主界面背景
			
			arrowImage = Image.createImage("/arrow.png");
			
			
		    menuImages[4] = Image.createImage("/more.png");//帮助
	        
			menuImages[5] = Image.createImage("/npc1.png");//美女1
			menuImages[6] = Image.createImage("/zhujue.png");//主角
			
			
			for (int i = 0; i < 12; i++){//卡片
				cardImages[i] = Image.createImage("/card"+i+".png");
			}
			
			splashImage = Image.createImage("/cp.png");//LOGO底片
			
		}catch(Exception e) {
		}

		// A failure here is printed and leaves gameController null.
		try { //进入中心程序，主要是核心意思和脑子
			gameController = new GameController();
		}catch(Exception e) {
			e.printStackTrace();
		}
	}

	//暂停和恢复
	public final void hideNotify() {

		// Called by the platform when the canvas leaves the screen: the loop pauses and all sound
		// stops.
		paused = true;

		soundPlayer.stopAll();

		// During play the game moves to the in-game menu with pendingResume set, so game logic
		// stays frozen until continue is chosen there.
		if(screenState==12) {

			pendingResume = true;

			screenState = 13;
		}
	}

	public final void showNotify() {

		// Only resumes the loop; a game interrupted during play comes back on the in-game menu.
		paused = false;
	}

	/**
	 * Does nothing when flag is false; otherwise asks for a full-screen repaint and, through
	 * serviceRepaints, waits until paint has run.
	 */
	public final void setDirty(boolean flag) {
		if( !flag )
			return;
		this.repaint(0, 0, screenWidth, screenHeight);
		this.serviceRepaints();
	}

	//键盘
	public final void keyPressed( int kc ) {

		// In play, direction keys and fire go straight to gameController.handleKey (0 left, 1
		// right, 2 up, 3 down, 4 fire), while the soft keys, # and * only set keyCode. The second
		// switch below still runs afterwards, so in play every mapped key also raises keyPending
		// with its logical code.
		if(screenState==12){
			switch(kc) {//根据传入键值kc，执行不同的语句
			case -7:
				keyCode = 7;
				break;
			case -6:
				keyCode = 6;
				break;
			case Canvas.KEY_NUM5:
			case -5:
				gameController.handleKey(4);
				break;
			case Canvas.KEY_NUM6:
			case -4:
				gameController.handleKey(1);
				break;
			case Canvas.KEY_NUM4:
			case -3:
				gameController.handleKey(0);
				break;
			case Canvas.KEY_NUM8:
			case -2:
				gameController.handleKey(3);
				break;
			case Canvas.KEY_NUM2:
			case -1:
				gameController.handleKey(2);
				break;
			case Canvas.KEY_POUND:
				keyCode = 8;
				break;
			case Canvas.KEY_STAR:
				keyCode = 9;
				break;
			// An unmapped key in play clears any pending press; the second switch then does the
			// same and returns.
			default:
				keyPending = false;
				keyCode = -1;
				break;
			}
		}
		// Every update method reads keyCode only while keyPending is true and clears keyPending
		// itself. That way one press is acted on once. keyPending is raised only once keyCode
		// holds the new key.
		switch(kc) {//根据传入键值kc，执行不同的语句
		case Canvas.KEY_NUM2:
		case -1:	 
			keyCode = 1;
			break;
		case Canvas.KEY_NUM8:
		case -2:
			keyCode = 2;
			break;
		case Canvas.KEY_NUM4:
		case -3:
			keyCode = 3;
			break;
		case Canvas.KEY_NUM6:
		case -4:
			keyCode = 4;
			break;
		case Canvas.KEY_NUM5:
		case -5:
			keyCode = 5;
			break;
		case -6:
			keyCode = 6;
			break;
		case -7:
			keyCode = 7;
			break;
		case Canvas.KEY_POUND:
			keyCode = 8;
			break;
		case Canvas.KEY_STAR:
			keyCode = 9;
			break;
		// An unmapped key also drops a press not yet consumed, and returns before keyPending is
		// raised.
		default:
			keyPending = false;
			keyCode = -1;
			return;
		}
		keyPending = true;
	}

	//松开
	public final void keyReleased(int keyCode){

	}

	/**
	 * Drops any pending press. The intro and title call it when they hand over, so a key pressed
	 * to skip them is not read again by the next screen.
	 */
	public final void resetKeys(){

		keyPending= false;
		keyCode = -1;
	}

	//游戏切换界面渲染
	public final void paint(Graphics g) {
		// After exitGame nothing is drawn, even if a repaint is still queued.
		if(exiting ) {
			return;
		}

		// Each state draws through its own method; 5, 9 and any value without a case, such as 22,
		// draw nothing.
		switch(screenState) {//根据状态屏幕state，执行不同的语句
		case 1: //开始显示LOGO界面
			drawIntro(g);
			return;

		case 2: //标题动画界面
			drawTitleMenu(g);
			return;

		case 3: //进入游戏主菜单选择界面
			drawMainMenu(g);//单机选择框 UI选择框渲染（6）
			return;

		case 4: //进入美女选择界面
			drawNpcSelect(g);//单机选择框 UI选择框渲染
			return;

		case 5: //开始游戏
			return;

		case 6: //卡片收集界面
			drawCardView(g);
			return;

		case 7: //帮助与声音总选项
			drawOptionsMenu(g);
			return;

		case 8: //帮助
			drawHelp(g);
			return;

		case 9: //退出游戏
			return;

		case 10: //音乐选项
			drawSoundOptions(g);
			return;

		case 11: //关于
			drawAbout(g);
			return;

		case 12: // game screen 游戏界面
			drawGameScene(g);
			return;

		case 13: //游戏菜单渲染
			drawGameMenu(g);
			return;

		case 14: //是否保存渲染
			drawSaveDialog(g);
			return;

		case 15: //是否退出      退出渲染
			drawExitDialog(g);
			return;

		case 16: //GameOver
			drawGameOver(g);
			return;

		case 17: //卡片获得提示
			drawCardResult(g);
			return;
		case 18: //短信确认
			drawSmsConfirm(g); 
			return;
		case 19: //短信确认后的帮助
			drawHelpFromSms(g);
			return;
		case 20: //短信失败
			drawSmsFailed(g);
			return;
		case 21: //短信成功
			drawSmsSuccess(g);
			return;
		}
	}

	//进入游戏循环
	public final void run() {
		// Each pass runs one update for the current screen, sleeps frameDelay ms, then repaints
		// and waits for paint, so updates and paints alternate one to one.
		while(!exiting) { 
			// While paused the loop spins without sleeping or updating until showNotify clears the
			// flag.
			if( paused )
				continue;

			switch(screenState) {//根据状态屏幕state，执行不同的语
			case 1: // game load  画面稍停留
				updateIntro();
				break;
			case 2: // title界面
				updateTitleMenu();
				break;
			case 3: // 游戏主菜单选择
				updateMainMenu();//主菜单更新
				break;
			case 4: //选择替身界面
				updateNpcSelect();//替身选择
				break;
			case 5: //存档
				startNewGame();//game进入
				break;
			case 6: //卡片界面
				updateCardView();
				break;
			case 7: //帮助与声音主菜单
				updateOptionsMenu();
				break;
			case 8: //帮助菜单
				updateHelp();
				break;
			case 9: //退出游戏
				exitGame();
				break;
			case 10: //音乐开关
				updateSoundOptions();
				break;
			case 11: //关于
				updateAbout();
				break;
			case 12: //游戏主界面
				updateGameScene();
				break;
			case 13: //游戏过程中的游戏选择更新
				updateGameMenu();
				break;
			case 14: //保存选择获取
				updateSaveDialog();
				break;
			case 15: //退出选择获取
				updateExitDialog();
				break;
			case 16: //游戏结束更新
				updateGameOver();
				break;
			case 17: //游戏卡片更新
				updateCardResult();
				break;
			case 18: //短信更新
				updateSmsConfirm();
				break;
			case 19: //短信更新后帮助更新
				updateHelpFromSms();
				break;
			case 20: //短信失败更新
				updateSmsFailed();
				break;
			case 21: //短信成功更新
				updateSmsSuccess();
				break;

			case 22: //进入网站
				openWebsite();
				break;
			}

			// An interrupted sleep is ignored and the pass goes on.
			try{  
				Thread.sleep(frameDelay);//暂停线程frameDelay毫秒
			}  catch(Exception e){} 

			// serviceRepaints returns only after paint has finished, so the next update never runs
			// during a paint started here.
			if( !exiting ) { 
				this.repaint();
				this.serviceRepaints();//立即更新屏幕
			}
		}
	}

	//游戏加载状态
	public final void updateIntro() {
		// On the 21st pass (introTicks 20, about 1.2 s) the logo image is swapped for the title
		// image used later by the main menu, memory is collected and the title screen starts.
		if(this.introTicks == 20) {
			try {
				splashImage = Image.createImage("/title.png");
			} catch(Exception e) {}
			System.gc();
			this.resetKeys(); //还原按键
			screenState = 2;
		}
		introTicks++;
	}

	//渐渐消失，显示背景
	public final void drawIntro(Graphics g) {
		// Fills the screen white, or black when invertBackground is set, and centres splashImage
		// on it.
		g.setColor(0x00ffffff);

		if(invertBackground)
			g.setColor(0x00000000);

		g.fillRect(0, 0, screenWidth, screenHeight);

		g.drawImage(splashImage,screenWidth/2,screenHeight/2,Graphics.HCENTER|Graphics.VCENTER);
	}

	//渲染title
	public final void updateTitleMenu() {

		// titleFrame is clamped to 31, so GameSave.titleFrames needs at least 32 rows. After
		// tick 31 the last frame stays on screen.
		titleFrame = titleTicks;
		if(titleFrame>31) {
			titleFrame = 31;
		}
		// titleTicks is raised before the test, so blinkOn flips at ticks 4, 8, 12 and so on,
		// about every 240 ms.
		titleTicks++;
		if(titleTicks%4==0) {
			blinkOn = !blinkOn;
		}
		// The title ends after 40 passes or on any key. menuPhase decides where to: −1 or 1 goes
		// to the SMS confirm screen, 2 to the main menu.
		if(titleTicks == 40||keyPending) {
			System.gc();
			this.resetKeys();
			if(menuPhase==-1){
				screenState = 18;
				return;
			}
			if(menuPhase==1){
				screenState = 18;
				return;
			}
			// With menuPhase 2 the pictures in slots 5 and 6 are released and the menu music
			// starts. Any other menuPhase keeps the title up, and the check repeats on a later key
			// press, or at tick 40 if that has not yet been reached.
			if(menuPhase==2) {
				screenState = 3;
				menuImages[5] = null;
				menuImages[6] = null;
				System.gc();

				if( soundOn )
					soundPlayer.play(0, false);
			}
		}
	}

	public final void drawTitleMenu(Graphics g) {

		// Each row of GameSave.titleFrames[titleFrame] is {sprite, x offset, y offset} from the
		// screen centre; the rows are drawn in order on black.
		g.setColor(0x00000000);
		g.fillRect(0,0,screenWidth,screenHeight);

		for(int i=0; i < GameSave.titleFrames[titleFrame].length; ++i) {
			Renderer.drawSprite( g, GameSave.titleFrames[titleFrame][i][0], screenWidth/2+GameSave.titleFrames[titleFrame][i][1], screenHeight/2+GameSave.titleFrames[titleFrame][i][2] + bgOffsetY ); 
		}

		// The clip is set back to full screen before the prompt, so no clip left by the sprite
		// calls cuts the text.
		g.setClip(0,0,screenWidth,screenHeight);
		if( blinkOn ) {
			Renderer.drawOutlinedText(g, "按任意键跳过", screenWidth/2, screenHeight - 25, Renderer.textColor, Renderer.highlightColor );
		}
	}

	//SMS短信发送
	//短信确认
	public final void updateSmsConfirm() {
		// Left soft key starts a send: canStart is cleared so this key, back and help are ignored
		// until a failure resets it, and the text scroll goes back to the top.
		if(keyPending&&keyCode==6&&canStart) {
			keyPending = false;
			canStart=false;
			Renderer.firstLine=0;
			SmsState.startSend();
			SmsState.state = 1;
			return;
		}
		// Right soft key goes to state 9, which exits the application.
		if(keyPending&&keyCode==7&&canStart) {
			keyPending = false;
			Renderer.firstLine=0;
			screenState=9;
			return;
		}
		// Fire opens the help page reached from this screen, state 19.
		if(keyPending&&keyCode==5&&canStart) {
			keyPending = false;
			Renderer.firstLine=0;
			screenState=19;
			return;
		}
		if(keyPending&&keyCode==1){
			keyPending = false;
			if(Renderer.hasPrevPage){
				Renderer.firstLine--;
				if(Renderer.firstLine<0){
					Renderer.firstLine=0;
					return;
				}
			}	
		}
		else if(keyPending&&keyCode==2) {
			keyPending = false;
			if(Renderer.hasNextPage){
				Renderer.firstLine++;
			}	
		}
	}

	//短信更新画面
	public final void drawSmsConfirm(Graphics g) {
		// While a send runs only the progress line is shown; before that, the purchase text and
		// its soft key labels.
		drawBackground(g);
		if(SmsState.sending) {
			Renderer.drawWrappedText(g, "短信发送中...",20, 80, screenHeight - 20);
		}
		else if(!smsDone) {
			Renderer.drawWrappedText(g, GameSave.purchaseText,20, 80, screenHeight - 20);
			drawSoftKeys(g, "确定", "退出");
		}

		if(Renderer.hasPrevPage){
			drawArrow(g, screenWidth / 2 - 5, screenHeight - 15, 0);
		}
		if(Renderer.hasNextPage) {
			drawArrow(g, screenWidth / 2 + 5, screenHeight - 15 ,1);
		}    

		// The purchase flow advances here, in paint, so it moves only when the screen is
		// repainted. The first confirmed send moves menuPhase from −1 to 1, saves and starts a
		// second send; the second moves it to 2, saves and opens the success screen. Example: −1 →
		// 1 → 2 takes two confirmed sends.
		if(SmsState.confirmed){
			if(menuPhase==-1){
				menuPhase = 1;
				GameSave.saveGame();		
				SmsState.sending=false;
				SmsState.confirmed = false;	
				SmsState.startSend();
				return;
			}
			else if(menuPhase==1){
				menuPhase = 2;
				GameSave.saveGame();	

				SmsState.sending=false;
				SmsState.confirmed = false;
				screenState = 21;
				return;
			}
		}
		else if(SmsState.failed) {
			// A failed send opens the failure screen, and the flag is cleared so it is handled
			// once.
			screenState = 20;
			SmsState.failed = false;
		}   
	}

	//帮助
	public final void updateHelpFromSms() {
		// Right soft key returns to the SMS confirm screen with the scroll reset; up and down page
		// through the help text as on that screen.
		if( keyPending && keyCode == 7 ) {
			keyPending = false;
			Renderer.firstLine = 0;
			screenState = 18;
			return;
		}
		if( keyPending && keyCode == 1 ) {
			keyPending = false;
			if( Renderer.hasPrevPage ) {
				--Renderer.firstLine;
				if( Renderer.firstLine < 0 ) {
					Renderer.firstLine = 0;
					return;
				}
			}
		}
		else if( keyPending && keyCode == 2 ) {
			keyPending = false;
			if( Renderer.hasNextPage ) {
				++Renderer.firstLine;
			}
		}
	}

	//帮助画面
	public final void drawHelpFromSms(Graphics g) {
		// Help text fills y 50 to screenHeight − 30 with its title centred above; only a back
		// label is drawn.
		drawBackground(g);
		Renderer.drawWrappedText(g,GameSave.helpText,20, 50, (screenHeight - 30));
		Renderer.drawOutlinedText(g, "帮助", screenWidth / 2, 20, Renderer.textColor, Renderer.highlightColor );
		drawSoftKeys(g, null, "返回");

		if( Renderer.hasPrevPage ) {
			drawArrow(g, screenWidth / 2 - 5, screenHeight - 15, 0);
		}
		if( Renderer.hasNextPage ) {
			drawArrow(g,screenWidth/2+5,screenHeight-15,1);
		}       
	}

	//短信失败
	public final void updateSmsFailed() {
		// Left soft key re-enables the confirm screen's keys and text. menuPhase is left
		// unchanged, so a retry after one confirmed send starts at phase 1.
		if( keyPending && keyCode == 6 ) {
			keyPending = false;
			//资料调整初始化
			canStart=true;
			smsDone=false;
			Renderer.firstLine = 0;
			screenState = 18;
		}
	}

	//短信失败画面
	public final void drawSmsFailed(Graphics g) {
		drawBackground(g);
		Renderer.drawWrappedText(g, "短信发送失败", 20, 80, screenHeight - 20);
		drawSoftKeys(g, "确定", null);
	}

	//短信成功
	public final void updateSmsSuccess() {
		// Leaves the same way the title does with menuPhase 2: main menu, slots 5 and 6 released,
		// menu music if sound is on.
		if( keyPending && keyCode == 6 ) {
			keyPending = false;

			Renderer.firstLine = 0;
			screenState = 3;
			menuImages[5] = null;
			menuImages[6] = null;
			System.gc();

			if( soundOn )
				soundPlayer.play(0, false);
		}
	}

	public final void drawSmsSuccess(Graphics g) {
		drawBackground(g);

		Renderer.drawWrappedText(g, "短信发送成功", 20,80, screenHeight - 20); 
		drawSoftKeys(g, "确定", null);
	} 

	//打开网站
	public final void openWebsite() {
		// Hands the page to the platform, prints any failure and returns to the main menu in
		// either case.
		try{
			MainMidlet.instance.platformRequest("http://wap.gamesite.example" );
		}	catch( Exception e ) {
			e.printStackTrace();
		}
		screenState = 3;
	}

	//游戏进入后主界面
	public final void updateMainMenu() {

		// Left moves within the current row and stops at its first entry: from 3, the step to 2 is
		// undone back to 3.
		if(keyPending && keyCode == 3) {
			keyPending = false;
			if(mainMenuIndex >=0 && mainMenuIndex<=2) {
				--mainMenuIndex;
				if(mainMenuIndex < 0) {
					mainMenuIndex = 0;
					return;
				}
			}
			else 
				if(mainMenuIndex >=3 && mainMenuIndex<=5){
				--mainMenuIndex;
				if(mainMenuIndex < 3) {
					mainMenuIndex = 3;
					return;
				}
			}
		}
		else 
			if( keyPending && keyCode == 4 ) {
			// Right stops at the row's last entry: from 2, the step to 3 is undone back to 2.
			keyPending = false;
			if( mainMenuIndex >=0 && mainMenuIndex<=2) {
				++mainMenuIndex;
				if(mainMenuIndex>2) {
					mainMenuIndex = 2;
					return;
				}
			}
			else
				if( mainMenuIndex >= 3 && mainMenuIndex <=5) {
				++mainMenuIndex;
				if( mainMenuIndex > 5 ) {
					mainMenuIndex = 5;
					return;
				}
			}
		}
		else 
			if( keyPending && keyCode == 1 ) {
			// Up moves one row up; from the top row the step is undone, for example 1 → −2 → 1.
			keyPending = false;
			mainMenuIndex -= 3;
			if( mainMenuIndex < 0 ) {
				mainMenuIndex += 3;
				return;
			}
		} 
		else 
			if( keyPending && keyCode == 2) {
			// Down moves one row down; from the bottom row the step is undone, for example 4 → 7 →
			// 4.
			keyPending = false;
			mainMenuIndex += 3;
			if( mainMenuIndex > 5 ) {
				mainMenuIndex -= 3;
				return;
			}
		} 
		else 
			if( keyPending && ( keyCode == 5 || keyCode == 6 ) ) {
			keyPending = false;

			selectMode = true;

			// Continue does nothing until a saved game exists.
			if(mainMenuIndex == 1 && !hasSavedGame)
				return;

			// The screen is mainMenuIndex + 4: 0 → 4 NPC select, 1 → 5 continue, 2 → 6 cards, 3 →
			// 7 options, 5 → 9 exit. Index 4 would give 8, so it is sent to state 22 instead.
			if(mainMenuIndex+4 == 8){
				screenState = 22;
				return;
			}

			screenState = mainMenuIndex+4;


			// A new game clears the previous picks and scores and loads the two selection
			// pictures.
			if(screenState == 4) {
				resetGame();
				try {
					menuImages[2] = Image.createImage("/selectnpc1.png");
					menuImages[3] = Image.createImage("/selectnpc2.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			// Continue loads the play picture now; state 5 then runs startNewGame on the next
			// pass.
			if(screenState == 5) {
				try {
					menuImages[1] = Image.createImage("/npc2.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public final void drawMainMenu(Graphics g) {

		// Background, then the title image as header, then every row of GameSave.mainMenuLayout as
		// {sprite, x, y} from the centre.
		drawBackground(g);

		g.setClip(0, 0, screenWidth, screenHeight);

		g.drawImage( splashImage, screenWidth/2, 20, Graphics.HCENTER|Graphics.TOP);

		for(int i = 0; i < GameSave.mainMenuLayout.length; ++i) {
			Renderer.drawSpriteClipped(g, GameSave.mainMenuLayout[i][0], ( screenWidth / 2 ) + GameSave.mainMenuLayout[i][1], ( screenHeight / 2 ) + GameSave.mainMenuLayout[i][2] + bgOffsetY );
		}

		// The continue sprite appears only when a save exists, matching the check in
		// updateMainMenu.
		if(hasSavedGame) {//有存档时显示继续游戏
			Renderer.drawSpriteClipped( g, 8, screenWidth / 2, (screenHeight / 2) + 52);
		}

		// The selector takes the x and y of a fixed mainMenuLayout row per entry: rows 2, 7, 10,
		// 13, 16 and 19 for entries 0 to 5.
		switch( mainMenuIndex ) {
		case 0: 
			drawSlotSelector( g, GameSave.mainMenuLayout[2][1], GameSave.mainMenuLayout[2][2], 0 );
			break;
		case 1: 
			drawSlotSelector( g, GameSave.mainMenuLayout[7][1], GameSave.mainMenuLayout[7][2], 1 );
			break;
		case 2: 
			drawSlotSelector( g, GameSave.mainMenuLayout[10][1], GameSave.mainMenuLayout[10][2], 2 );
			break;
		case 3: 
			drawSlotSelector( g, GameSave.mainMenuLayout[13][1], GameSave.mainMenuLayout[13][2], 3 );
			break;
		case 4: 
			drawSlotSelector( g, GameSave.mainMenuLayout[16][1], GameSave.mainMenuLayout[16][2], 4 );
			break;
		case 5: 
			drawSlotSelector( g, GameSave.mainMenuLayout[19][1], GameSave.mainMenuLayout[19][2], 5 );
			break;
		default:
			break;
		}
	}

	//美女选择界面
	public final void updateNpcSelect() {

		// The screen has two phases: the instruction page while selectMode is true, then the
		// picking grid.
		if( selectMode ) {

			// Confirm leaves the instructions for the grid and resets the scroll.
			if( keyPending && ( keyCode == 5 || keyCode == 6 ) ) {
				keyPending = false;
				selectMode = false; 
				Renderer.firstLine = 0;
				return;
			}
			if( keyPending && keyCode == 1 ) {
				keyPending = false;
				if( Renderer.hasPrevPage ) {
					--Renderer.firstLine;
					if( Renderer.firstLine < 0 ) {
						Renderer.firstLine = 0;
						return;
					}
				}
			}
			else 
				if( keyPending && keyCode == 2 ) {
				keyPending = false;

				if( Renderer.hasNextPage ) {
					++Renderer.firstLine;
					return;
				}
			}
		}
		else {

			// Confirm on an NPC already picked is ignored, so the same NPC cannot fill both
			// places.
			if( keyPending && ( keyCode == 5 || keyCode == 6 ) ) { //按下选择美女
				keyPending = false;

				if( selectedNpc == 0 && npc0Chosen ) 
					return;
				if( selectedNpc == 1 && npc1Chosen )
					return;
				if( selectedNpc == 2 && npc2Chosen )
					return;
				if( selectedNpc == 3 && npc3Chosen )
					return;



				// The count stops at 2 and the second pick starts play. Example: picking 0 then 2
				// gives npcCount 1, then 2, then state 12.
				if(npcCount<2) {
					++npcCount;

					markSelectedNpc();
				}

				// Starting play advances the controller, drops the selection pictures and loads
				// the play picture into slot 1.
				if( npcCount == 2) {
					gameController.advance(true, false);
					screenState = 12;
					menuImages[2] = null;
					menuImages[3] = null;
					System.gc();

					try {
						menuImages[1] = Image.createImage("/npc2.png");
					} catch (IOException e) {
						e.printStackTrace();
					}

				}
			}
			else 
				if( keyPending && keyCode == 7 ) {
				// Back returns to the main menu; picks made so far stay until resetGame runs for
				// the next new game.
				keyPending = false;

				screenState = 3;
				menuImages[2] = null;
				menuImages[3] = null;
				System.gc();

				if( soundOn )
					soundPlayer.play(0, false);

				return;
			} 

			else 
				if( keyPending && keyCode == 1 && !npc1Chosen ) {
				// Each direction jumps the cursor to the NPC drawn at that place by
				// drawNpcOverlays, but only if that NPC is not picked yet; down also needs
				// extraUnlocked.
				keyPending = false;
				selectedNpc = 1;
				return;
			}
			else
				if( keyPending && keyCode == 2 && extraUnlocked && !npc3Chosen ) {
				keyPending = false;
				selectedNpc = 3;
				return;
			}
			else 
				if( keyPending && keyCode == 3 && !npc0Chosen ) {
				keyPending = false;
				selectedNpc = 0;
				return;
			}
			else 
				if( keyPending && keyCode == 4 && !npc2Chosen ) {
				keyPending = false;
				selectedNpc = 2;
				return;
			}
			else 
				if( keyPending && keyCode == 8 && canToggleExtra ) {
				// # shows and * hides the extra NPC, only while canToggleExtra is on.
				keyPending = false;
				extraUnlocked = true;
				return;
			}
			else
				if( keyPending && keyCode == 9 && canToggleExtra ) {
				keyPending = false;
				extraUnlocked = false;
			}
		}
	}

	//美女选择画面
	public final void drawNpcSelect(Graphics g) {
		// The grid is drawn on white from GameSave.npcSelectLayout, then the lock sprite while the
		// extra NPC is hidden.
		clearScreen(g);

		for(int i=0; i<GameSave.npcSelectLayout.length; ++i ) {
			Renderer.drawSpriteClipped( g, GameSave.npcSelectLayout[i][0], (screenWidth / 2) + GameSave.npcSelectLayout[ i ][1], (screenHeight / 2) + GameSave.npcSelectLayout[i][2] + bgOffsetY );
		}

		if( !extraUnlocked) {
			Renderer.drawSpriteClipped( g, 24, (screenWidth / 2) - 7,  (screenHeight / 2) + 84 );
		}

		// In the instruction phase a text panel with GameSave.promptText and a confirm label
		// covers the grid; its page arrows sit 93 pixels higher than on the other text screens.
		if( selectMode ) {

			for( int i = 0; i < GameSave.textPanelLayout.length; ++i ) {
				Renderer.drawSpriteClipped( g, GameSave.textPanelLayout[i][0], ( screenWidth / 2) + GameSave.textPanelLayout[i][1], (screenHeight / 2) + GameSave.textPanelLayout[i][2] + bgOffsetY );
			}

			Renderer.drawWrappedText(g, GameSave.promptText, 80, 100, screenHeight - 80 - 40);
			Renderer.drawOutlinedText(g, "确定", 55, screenHeight - 100 - Renderer.lineHeight, Renderer.textColor,  Renderer.highlightColor);
			if( Renderer.hasPrevPage)
				drawArrow(g, screenWidth / 2 - 5, screenHeight - 15 - 53 - 40, 0);
			if( Renderer.hasNextPage)
				drawArrow(g, screenWidth / 2 + 5, screenHeight - 15 - 53 - 40, 1);

		}
		else {  

			// The highlight layout for the cursor's NPC is drawn, then drawNpcOverlays marks those
			// already picked.
			switch(selectedNpc) { 
			case 0:
				for(int i=0; i < GameSave.npc0PickLayout.length; ++i) {
					Renderer.drawSpriteClipped( g, GameSave.npc0PickLayout[i][0], (screenWidth / 2 )+ GameSave.npc0PickLayout[ i ][1], ( screenHeight / 2 ) + GameSave.npc0PickLayout[ i ][2] + bgOffsetY );
				}

				break;
			case 1: 
				for(int i=0; i < GameSave.npc1PickLayout.length; ++i) {
					Renderer.drawSpriteClipped( g, GameSave.npc1PickLayout[i][0], ( screenWidth / 2 ) + GameSave.npc1PickLayout[i][1], (screenHeight / 2 )+ GameSave.npc1PickLayout [ i ][2] + bgOffsetY );
				}

				break;
			case 2:
				for(int i=0; i < GameSave.npc2PickLayout.length; ++i) {
					Renderer.drawSpriteClipped( g, GameSave.npc2PickLayout[i][0], ( screenWidth / 2) + GameSave.npc2PickLayout[i][1], (screenHeight / 2) + GameSave.npc2PickLayout[i][2] + bgOffsetY );
				}

				break;
			case 3:
				for(int i=0; i < GameSave.npc3PickLayout.length; ++i) {
					Renderer.drawSpriteClipped( g, GameSave.npc3PickLayout[i][0], ( screenWidth / 2 ) + GameSave.npc3PickLayout[ i ][1], (screenHeight / 2 )+ GameSave.npc3PickLayout[ i ][2] + bgOffsetY );
				}
				break;
			}

			drawNpcOverlays(g);
		}

	}

	//进入游戏
	public final void startNewGame() {
		// Runs once for continue: advances the controller, clears the animation counters and
		// landlord seat, reloads the save and enters play. resetGame is not called, so picks and
		// scores are not reset here.
		gameController.advance(true, false);//进入游戏，刷新
		anim0=0;
		anim1=0;
		anim2=0;
		anim3=0;
		anim4=0;
		landlordSeat=-1;
		GameSave.loadGame();
		screenState = 12;
	}

	//卡片界面菜单选项
	public final void updateCardView() {

		// scrollOffset cycles 0, 1, 2 and drawArrow shifts the card arrows sideways by it.
		Renderer.scrollOffset++;
		if( Renderer.scrollOffset > 2 ) {
			Renderer.scrollOffset = 0;
		}

		// Back resets the card cursor. Entered from the in-game menu, it returns there with the
		// cursor on the cards entry (2); otherwise it returns to the main menu and restarts the
		// music.
		if( keyPending && keyCode == 7 ) {
			keyPending = false;
			cardIndex = 0;
			if(cardViewFromMenu) { //从游戏菜单进入时返回游戏菜单
				cardViewFromMenu = false;
				gameMenuChoice=2;
				screenState=13;
			}
			else {
				screenState = 3;//进入主菜单界面
				if( soundOn )
					soundPlayer.play(0, false);
			}
		}
		else 
			if( keyPending && keyCode == 3 ) {
			// Left and right move one card and stop at 0 and 11.
			keyPending = false;
			cardIndex--;
			if( cardIndex < 0 ) {
				cardIndex = 0;
			}
		} 
		else 
			if( keyPending && keyCode == 4 ) {
			keyPending = false;
			cardIndex++;
			if( cardIndex > 11 ) {
				cardIndex = 11;
			}
		}

		// hasPrevCard and hasNextCard show the left and right arrows only when there is a card
		// further in that direction.
		if( cardIndex > 0 )
			Renderer.hasPrevCard = true; 
		else
			Renderer.hasPrevCard = false; 

		if(cardIndex < 11)
			Renderer.hasNextCard = true; 
		else
			Renderer.hasNextCard = false;
	}

	//卡片更新画面
	public final void drawCardView(Graphics g) {

		// Black background; a locked card shows the placeholder from drawCardLocked, an unlocked
		// one its image centred at y 150.
		g.setClip(0,0,screenWidth,screenHeight);
		g.setColor(0x00000000);
		g.fillRect(0,0,screenWidth,screenHeight);

		if(cardUnlocked[cardIndex]==0) {
			drawCardLocked(g);
		}	
		else if(cardUnlocked[cardIndex]==1) {
			g.drawImage(cardImages[cardIndex],screenWidth/2,150,Graphics.HCENTER|Graphics.VCENTER);
		}

		drawSoftKeys( g, null, "返回" );

		// The collected count shows as cardCount/12 at the bottom. The number above the card is
		// 1-based: cardIndex + 1 is added before the string join, so index 0 shows 1.
		Renderer.drawOutlinedText( g, cardCount+"/"+12, screenWidth / 2, screenHeight - 15 - font.getHeight() / 2, Renderer.textColor, Renderer.highlightColor );
		Renderer.drawOutlinedText( g, cardIndex+1+"", screenWidth / 2, 150 - font.getHeight() / 2 - 100, Renderer.textColor, Renderer.highlightColor );
		// The arrows sit a quarter of the width in from each side and appear only where another
		// card exists.
		if( Renderer.hasPrevCard) {
			drawArrow(g, screenWidth / 4 + 5, screenHeight - 15, 2);     
		}
		if( Renderer.hasNextCard) {
			drawArrow( g, screenWidth / 4 * 3 - 5, screenHeight - 15, 3 );
		}
	}

	//更新选项
	public final void updateOptionsMenu() {
		// scrollOffset cycles 0 to 3, so the pointers bob by up to 3 pixels.
		Renderer.scrollOffset++;
		if( Renderer.scrollOffset > 3 ) {
			Renderer.scrollOffset = 0;
		}

		// soundOptionIndex is set from soundOn first, so the sound screen opens on the current
		// setting.
		if( keyPending && ( keyCode == 5 || keyCode == 6 ) ) {
			keyPending = false;
			if(soundOn)
				soundOptionIndex = 0;
			else 
				soundOptionIndex = 1;

			// optionsIndex 0 help, 1 sound, any other value about.
			if( optionsIndex == 0 ) {
				screenState = 8;
				return;
			}
			else
				if( optionsIndex == 1 ) {
				screenState = 10;
				return;
			}
			else {
				screenState = 11;
				return;
			}
		}
		else if( keyPending && keyCode == 7 ) {
			keyPending = false;
			// Back resets the cursor to help and returns to the main menu.
			optionsIndex = 0;
			screenState = 3;
			if( soundOn )
				soundPlayer.play(0, false);		
		} 
		else if( keyPending && keyCode == 1 ) {
			keyPending = false;

			// Up and down stay within 0..2.
			if( optionsIndex > 0 ) {
				optionsIndex--;
				return;
			}
		} 
		else if( keyPending && keyCode == 2 ) {
			keyPending = false;

			if( optionsIndex < 2 ) {
				optionsIndex++;
			}
		} 
	}

	//选项渲染
	public final void drawOptionsMenu(Graphics g) {
		drawBackground( g );
		g.setClip( 0, 0, screenWidth, screenHeight );
		Renderer.drawOutlinedText( g, "选项", screenWidth/2, 20, Renderer.textColor, Renderer.highlightColor );
		Renderer.drawOutlinedText( g, "帮助", screenWidth / 2 , screenHeight / 2 - 20 - 15, Renderer.textColor, Renderer.highlightColor );
		Renderer.drawOutlinedText( g, "声音", screenWidth / 2 , screenHeight / 2 + 20 - 15, Renderer.textColor, Renderer.highlightColor );
		Renderer.drawOutlinedText( g, "关于", screenWidth / 2 , screenHeight / 2 + 60 - 15, Renderer.textColor, Renderer.highlightColor );
		// Two pointers flank the current label; optionsIndex × 40 matches the 40-pixel spacing of
		// the labels at centre −35, +5 and +45.
		Renderer.drawSpriteClipped( g, 64, screenWidth / 2 - 28, screenHeight / 2 + 0 + optionsIndex * 40 - 22 - 15 + font.getHeight() / 2  + Renderer.scrollOffset );
		Renderer.drawSpriteClipped( g, 64, screenWidth / 2 + 26, screenHeight / 2 + 0 + optionsIndex * 40 - 22 - 15 + font.getHeight() / 2  + Renderer.scrollOffset );
		drawSoftKeys( g, "确定", "返回" );
	}

	//帮助更新
	public final void updateHelp() {
		// Right soft key returns to the options menu with the scroll reset; up and down page the
		// help text as on the other text screens.
		if( keyPending && keyCode == 7 ) {
			keyPending = false;
			Renderer.firstLine = 0;
			screenState = 7;
			return;
		}
		if( keyPending && keyCode == 1 ) {
			keyPending = false;
			if( Renderer.hasPrevPage ) {
				--Renderer.firstLine;
				if( Renderer.firstLine < 0 ) {
					Renderer.firstLine = 0;
					return;
				}
			}
		}
		else if( keyPending && keyCode == 2 ) {
			keyPending = false;
			if( Renderer.hasNextPage ) {
				++Renderer.firstLine;
			}
		}
	}

	//帮助画面
	public final void drawHelp(Graphics g) {
		drawBackground(g);
		Renderer.drawWrappedText( g, GameSave.helpText, 20, 50, ( screenHeight - 30 ) );
		Renderer.drawOutlinedText( g, "帮助", screenWidth / 2 , 20, Renderer.textColor, Renderer.highlightColor );
		drawSoftKeys( g, null, "返回" );

		if( Renderer.hasPrevPage ) {
			drawArrow( g, screenWidth / 2 - 5, screenHeight - 15, 0 );
		}
		if( Renderer.hasNextPage ) {
			drawArrow( g, screenWidth / 2 + 5, screenHeight - 15, 1 );
		}        

	}

	//关于更新
	public final void updateAbout() {
		// Same paging as updateHelp, for the credits page.
		if( keyPending && keyCode == 7 ) {
			keyPending = false;

			Renderer.firstLine = 0;
			screenState = 7;
			return;
		}
		if( keyPending && keyCode == 1 ) {
			keyPending = false;
			if( Renderer.hasPrevPage ) {
				--Renderer.firstLine;
				if( Renderer.firstLine < 0 ) {
					Renderer.firstLine = 0;
					return;
				}
			}
		}
		else if( keyPending && keyCode == 2 ) {
			keyPending = false;
			if( Renderer.hasNextPage ) {
				++Renderer.firstLine;
			}
		}
	}

	//关于画面
	public final void drawAbout(Graphics g) {
		drawBackground(g);
		// Credits text fills the same area as the help page.
		Renderer.drawWrappedText( g, GameSave.creditsText, 20, 50, ( screenHeight - 30 ) );
		Renderer.drawOutlinedText( g, "关于", screenWidth / 2 , 20, Renderer.textColor, Renderer.highlightColor );
		drawSoftKeys( g, null, "返回" );

		if( Renderer.hasPrevPage ) {
			drawArrow(g, screenWidth / 2 - 5, screenHeight - 15, 0 );
		}
		if( Renderer.hasNextPage ) {
			drawArrow(g, screenWidth / 2 + 5, screenHeight - 15, 1 );
		}        
	}

	//更新音乐开关
	public final void updateSoundOptions() {
		// Same 0..3 pointer bob as the options menu.
		Renderer.scrollOffset++;
		if( Renderer.scrollOffset > 3 ) {
			Renderer.scrollOffset = 0;
		}

		// Confirm applies the choice: on starts the menu music, off stops all sound; then
		// GameSave.saveGame runs and the options menu returns.
		if( keyPending && ( keyCode == 5 || keyCode == 6 ) ) {
			keyPending = false;
			if( soundOptionIndex == 0 ) { //选择开
				soundOn = true;
				soundPlayer.play( 0, false );
			}		
			else { //选择关
				soundOn = false;
				soundPlayer.stopAll();
			}
			GameSave.saveGame();
			screenState = 7;
			return;
		}
		else 
			if( keyPending && keyCode == 7 ) {
			// Back returns without changing soundOn.
			keyPending = false;
			screenState = 7;
			return;
		} 
		else 
			if( keyPending && keyCode == 1 ) {
			// Up picks on (0) and down picks off (1); there are only two entries.
			keyPending = false;
			soundOptionIndex = 0;
			return;
		}
		else 
			if( keyPending && keyCode == 2 ) {
			keyPending = false;
			soundOptionIndex = 1;
		} 
	}

	//声音开关画面
	public final void drawSoundOptions(Graphics g) {
		drawBackground( g );
		g.setClip( 0, 0, screenWidth, screenHeight );
		Renderer.drawOutlinedText( g, "声音", screenWidth/2, 20, Renderer.textColor, Renderer.highlightColor );
		Renderer.drawOutlinedText( g, "开", screenWidth / 2, screenHeight / 2 - 20, Renderer.textColor, Renderer.highlightColor );
		Renderer.drawOutlinedText( g, "关", screenWidth / 2, screenHeight / 2 + 20, Renderer.textColor, Renderer.highlightColor );
		// Pointer step 40 matches labels at centre −20 and +20.
		Renderer.drawSpriteClipped( g, 64, screenWidth / 2 - 22, screenHeight / 2 + 0 + soundOptionIndex * 40 - 22 + font.getHeight() / 2 + Renderer.scrollOffset );
		Renderer.drawSpriteClipped( g, 64, screenWidth / 2 + 20, screenHeight / 2 + 0 + soundOptionIndex * 40 - 22 + font.getHeight() / 2 + Renderer.scrollOffset );
		drawSoftKeys( g, "确定", "返回" );    
	}

	//退出游戏
	public final void exitGame() {
		// exiting is set first, so the run loop and paint stop even if exitApp throws; the
		// exception is dropped.
		try {
			exiting = true;
			midlet.exitApp();	
		}

		catch (Exception e){

		}
	}

	//游戏Scene
	public final void updateGameScene() {

		// scrollOffset cycles 0..2 for the bobbing arrow of drawGameScene.
		Renderer.scrollOffset++;
		if( Renderer.scrollOffset > 2 ) {
			Renderer.scrollOffset = 0;
		}

		// These counters advance only while state 12 runs this update.
		anim0++;
		if(anim0==28) {
			anim0=0;
		}

		anim1++;
		if(anim1==22) {
			anim1=0;
		}

		anim2++;
		if(anim2==33) {
			anim2=0;
		}

		anim3++;
		if(anim3==35) {
			anim3=0;
		}

		anim4++;
		if(anim4==40) {
			anim4=0;
		}

		// Leaving play sets pendingResume, which stops gameController.update until "continue" in
		// the in-game menu clears it.
		if( keyPending && keyCode == 7 ) { 
			keyPending = false;
			pendingResume = true;
			screenState = 13;
		}

		// Game logic runs only while no menu has paused it; the controller is handed this canvas
		// for its update.
		if( !pendingResume )
			gameController.update(this);
	}

	//悬浮向下箭头
	public final void drawGameScene(Graphics g) {

		// The controller draws the game, then the clip is reset before the arrow at x 233 near the
		// bottom edge.
		gameController.paint(g);

		g.setClip( 0, 0, screenWidth, screenHeight );

		g.drawImage(arrowImage,233,(screenHeight-7) + Renderer.scrollOffset ,Graphics.TOP|Graphics.LEFT);
	}

	//游戏过程中菜单更新    退出选中效果
	public final void updateGameMenu() {

		// Same 0..3 pointer bob as the other menus.
		Renderer.scrollOffset++;
		if( Renderer.scrollOffset > 3 ) {
			Renderer.scrollOffset = 0;
		}

		if( keyPending && ( keyCode == 5 || keyCode == 6 ) ) {
			keyPending = false; 
			// gameMenuChoice: 0 resume, 1 save, 2 cards, 3 exit. It is reset to 0 after use, and
			// returning screens set it again so the cursor lands on their own entry.
			switch( gameMenuChoice) { 
			case 0:
				pendingResume = false;
				screenState = 12;
				break;
			case 1:
				screenState = 14;
				break;
			case 2:
				cardViewFromMenu = true;
				screenState = 6;
				break;
			case 3:
				screenState = 15;
				break;
			default:
				break;
			}
			gameMenuChoice = 0;
			return;
		}
		else if( keyPending && keyCode == 1 ) {
			keyPending = false;

			// Up and down stay within 0..3.
			gameMenuChoice--;

			if( gameMenuChoice < 0 ) {
				gameMenuChoice = 0;
				return;
			}
		} 

		else if( keyPending && keyCode == 2 ) {
			keyPending = false;

			gameMenuChoice++;

			if( gameMenuChoice > 3 ) {
				gameMenuChoice = 3;
			}
		} 
	}

	//游戏过程中菜单渲染
	public final void drawGameMenu(Graphics g) {  

		// The game picture stays under the menu: the controller draws it first, then the
		// GameSave.gameMenuLayout panel goes on top.
		gameController.paint(g);

		for( int i = 0; i < GameSave.gameMenuLayout.length; ++i ) {
			Renderer.drawSpriteClipped( g, GameSave.gameMenuLayout[i][0], ( screenWidth / 2 ) + GameSave.gameMenuLayout[i][1], ( screenHeight / 2 ) + GameSave.gameMenuLayout[i][2] );
		}

		// Pointers step 20 pixels per entry and bob with scrollOffset.
		Renderer.drawSpriteClipped( g, 64, screenWidth / 2 - 31, ( screenHeight / 2 ) + 0 + gameMenuChoice * 20 - 31 + Renderer.scrollOffset );
		Renderer.drawSpriteClipped( g, 64, screenWidth / 2 + 29, ( screenHeight / 2 ) + 0 + gameMenuChoice * 20 - 31 + Renderer.scrollOffset );

		// GameSave.tokenOffsets rows are drawn from x 16, 13 pixels above the bottom edge; the
		// save and exit dialogs draw the same row.
		for( int i = 0; i < GameSave.tokenOffsets.length; ++i ) {
			Renderer.drawSpriteClipped( g, GameSave.tokenOffsets[i][0], 16 + GameSave.tokenOffsets[i][1], screenHeight - 13 + GameSave.tokenOffsets[i][2] );
		}

		drawSoftKeys( g, "确定", null );    
	}

	//保存选中对话
	public final void updateSaveDialog() {

		Renderer.scrollOffset++;
		if( Renderer.scrollOffset > 3 ) {
			Renderer.scrollOffset = 0;
		}

		if( keyPending && ( keyCode == 5 || keyCode == 6 ) ) {
			keyPending = false;
			switch( saveChoice ) { 
			case 0:
				// Yes marks a save as present, saves and returns to the in-game menu on its save
				// entry; no returns to that entry without saving.
				hasSavedGame = true;
				GameSave.saveGame();

				gameMenuChoice = 1;
				screenState = 13;
				break;
			case 1:
				gameMenuChoice = 1;
				screenState = 13;
				break;
			default:
				break;
			}
			// Reset so the next visit opens on yes.
			saveChoice = 0;
			return;
		}
		else if( keyPending && keyCode == 1 ) {
			keyPending = false;

			saveChoice--;

			if( saveChoice < 0 ) {
				saveChoice = 0;
				return;
			}
		} 

		else if( keyPending && keyCode == 2 ) {
			keyPending = false;

			saveChoice++;

			if( saveChoice > 1 ) {
				saveChoice = 1;
			}
		} 

	}

	//保存选中对话
	public final void drawSaveDialog(Graphics g) {

		gameController.paint(g);

		for( int i = 0; i < GameSave.saveDialogLayout.length; ++i ) {
			Renderer.drawSpriteClipped( g, GameSave.saveDialogLayout[i][0], ( screenWidth / 2 ) + GameSave.saveDialogLayout[i][1], ( screenHeight / 2 ) + GameSave.saveDialogLayout[i][2] );
		}

		g.setClip( 0, 0, screenWidth, screenHeight );
		Renderer.drawOutlinedText( g, "保存", screenWidth / 2, screenHeight / 2 - font.getHeight() / 2 - 30, Renderer.textColor, Renderer.highlightColor );
		Renderer.drawOutlinedText( g, "是", screenWidth / 2, screenHeight / 2 - font.getHeight() / 2, Renderer.textColor, Renderer.highlightColor );
		Renderer.drawOutlinedText( g, "否", screenWidth / 2, screenHeight / 2 - font.getHeight() / 2 + 30, Renderer.textColor, Renderer.highlightColor );
		// Pointers step 30 pixels, matching the 30-pixel spacing of the labels.
		Renderer.drawSpriteClipped( g, 64, screenWidth / 2 - 21, ( screenHeight / 2 ) + 0 + saveChoice * 30 - 1 + Renderer.scrollOffset );
		Renderer.drawSpriteClipped( g, 64, screenWidth / 2 + 19, ( screenHeight / 2 ) + 0 + saveChoice * 30 - 1 + Renderer.scrollOffset );

		for( int i = 0; i < GameSave.tokenOffsets.length; ++i ) {
			Renderer.drawSpriteClipped( g, GameSave.tokenOffsets[i][0], 16 + GameSave.tokenOffsets[i][1], screenHeight - 13 + GameSave.tokenOffsets[i][2] );
		}

		drawSoftKeys( g, "确定", null );    
	}

	//退出更新
	public final void updateExitDialog() {

		Renderer.scrollOffset++;
		if( Renderer.scrollOffset > 3 ) {
			Renderer.scrollOffset = 0;
		}

		if( keyPending && ( keyCode == 5 || keyCode == 6 ) ) {
			keyPending = false;
			switch( quitChoice) { 
			case 0:
				// Yes leaves play: pendingResume is cleared for the next game, the play picture in
				// slot 1 is released and the menu music starts. No returns to the in-game menu on
				// its exit entry.
				pendingResume = false;
				screenState = 3;
				menuImages[1] = null;
				System.gc();

				if( soundOn )
					soundPlayer.play(0, false);	

				break;
			case 1:
				gameMenuChoice = 3;
				screenState = 13;
				break;
			default:
				break;
			}
			quitChoice=0;
			return;
		}
		else if( keyPending && keyCode == 1 ) {
			keyPending = false;

			quitChoice--;

			if( quitChoice < 0 ) {
				quitChoice = 0;
				return;
			}
		} 

		else if( keyPending && keyCode == 2 ) { 
			keyPending = false;

			quitChoice++;

			if( quitChoice > 1 ) {
				quitChoice = 1;
			}
		} 
	} 

	//退出渲染
	public final void drawExitDialog(Graphics g) {

		gameController.paint(g);

		for( int i = 0; i < GameSave.exitDialogLayout.length; ++i ) {
			Renderer.drawSpriteClipped( g, GameSave.exitDialogLayout[i][0], ( screenWidth / 2 ) + GameSave.exitDialogLayout[i][1], ( screenHeight / 2 ) + GameSave.exitDialogLayout[i][2] );
		}

		g.setClip( 0, 0, screenWidth, screenHeight );
		Renderer.drawOutlinedText( g, "退出", screenWidth / 2, screenHeight / 2 - font.getHeight() / 2 - 30, Renderer.textColor, Renderer.highlightColor );
		Renderer.drawOutlinedText( g, "是", screenWidth / 2, screenHeight / 2 - font.getHeight() / 2, Renderer.textColor, Renderer.highlightColor );
		Renderer.drawOutlinedText( g, "否", screenWidth / 2, screenHeight / 2 - font.getHeight() / 2 + 30, Renderer.textColor, Renderer.highlightColor );
		Renderer.drawSpriteClipped( g, 64, screenWidth / 2 - 21, ( screenHeight / 2 ) + 0 + quitChoice * 30 - 1 + Renderer.scrollOffset );
		Renderer.drawSpriteClipped( g, 64, screenWidth / 2 + 19, ( screenHeight / 2 ) + 0 + quitChoice * 30 - 1 + Renderer.scrollOffset );

		for( int i = 0; i < GameSave.tokenOffsets.length; ++i ) {
			Renderer.drawSpriteClipped( g, GameSave.tokenOffsets[i][0], 16 + GameSave.tokenOffsets[i][1], screenHeight - 13 + GameSave.tokenOffsets[i][2] );
		}

		drawSoftKeys( g, "确定", null );    
	} 

	//游戏结束更新
	public final void updateGameOver() {
		// Confirm first checks for new cards; if any unlocked, the cards are saved and the card
		// result screen (17) takes over.
		if( keyPending && ( keyCode == 5 || keyCode == 6 ) ) {
			keyPending = false;
			if(checkCardUnlocks()) {

				// Cards 2, 5 and 8 unlock when scores[1], [2] and [3] reach 0 or less; holding all
				// three opens the extra NPC.
				if( cardUnlocked[2]==1 && cardUnlocked[5]==1 && cardUnlocked[8]==1 && !extraUnlocked ) {
					extraUnlocked = true;
				}
				GameSave.saveCard();
				//对应卡片更新
				screenState = 17;
				return;
			}
			// All five scores above zero means the round continues. landlordSeat is reset so
			// no row is drawn as the landlord's.
			if( scores[0] > 0 && scores[1] > 0 && scores[2] > 0 && scores[3] > 0 && scores[4] > 0) { 
				landlordSeat = -1;
				screenState = 12;
				return;
			}
			//没有获得卡片
			resultStage++;

			// Without new cards, presses step resultStage: the first (stage 1) shows the end text,
			// the second returns to the main menu and resets the stage and landlord seat.
			if( resultStage == 2 ) {
				resultStage = 0;

				landlordSeat = -1;
				screenState = 3;
				menuImages[1] = null;
				System.gc();
				if( soundOn )
					soundPlayer.play(0, false);
			}   
		}
	}

	//游戏Over画面渲染

	public final void drawGameOver(Graphics g) {
		// White background, GameSave.gameOverLayout, then each row's sprite and score from
		// drawCharacterScores.
		clearScreen(g);

		for( int i = 0; i < GameSave.gameOverLayout.length; ++i ) {
			Renderer.drawSpriteClipped( g, GameSave.gameOverLayout[i][0], ( screenWidth / 2 ) + GameSave.gameOverLayout[i][1], ( screenHeight / 2 ) + GameSave.gameOverLayout[i][2] );
		}

		drawCharacterScores(g);

		// The card result screen (17) also draws this screen first; its stage 1 is the card summary.
		if(resultStage==1 && screenState==16) {
			for( int i = 0; i < GameSave.textPanelLayout.length; ++i ) {
				Renderer.drawSpriteClipped( g, GameSave.textPanelLayout[i][0], (screenWidth / 2) + GameSave.textPanelLayout[i][1], ( GameSave.textPanelLayout[i][2] + screenHeight / 2 ) + bgOffsetY );
			}
			// A player score of 0 or less gets the short message centred on screen; otherwise the
			// longer text goes in the panel.
			if( scores[0] <=0 ) {
				Renderer.drawWrappedText(g, "游戏结束！", 80, screenHeight / 2 - font.getHeight() / 2, screenHeight);
			}    
			else {
				Renderer.drawWrappedText(g, "游戏结束！请选择其他美女再一起游戏吧！玩得开心哦~", 80, 110, screenHeight - 50);
			}
		}
		drawSoftKeys( g, "确定", null );
	}

	//卡片获得更新
	public final void updateCardResult() {

		// Each confirm moves one stage. Before the first press lastCard still holds the latest
		// card, so its quote is shown. Example path: stage 0 quote, 1 gain notice, 2 back to play
		// or game-over text, 3 main menu or extra NPC hint, 4 main menu.
		if( keyPending && ( keyCode == 5 || keyCode == 6 ) ) {
			keyPending = false;
			resultStage++;
		}

		// The stage checks below run on every pass, not only on a press, so each stage keeps its
		// lastCard code until the next press.
		if( resultStage == 1 ) {
			lastCard = -1;
		}

		if( resultStage == 2 ) { 
			// As on the game-over screen, play goes on only while all five scores are above 0.
			// Unchosen NPCs stay at 100, so in effect it asks whether the player and both chosen
			// NPCs still have points.
			if( scores[0] > 0 && scores[1] > 0 && scores[2] > 0 && scores[3] > 0 && scores[4] > 0 ) {
				// Play resumes in the same game: twoCards and the stage are cleared and no
				// landlord is set.
				twoCards = false;
				resultStage = 0;
				landlordSeat = -1;
				screenState = 12;

				return;
			}
			else {
				lastCard = -2;//required scores
			}
		}

		if( resultStage == 3 ) {  
			// The hint for the extra NPC is shown only while it is unlocked and the ending is not
			// yet seen; otherwise this stage returns to the main menu.
			if(extraUnlocked && !endingSeen) {
				lastCard = -3;
				return;
			}
			else {
				twoCards = false;
				resultStage = 0;
				landlordSeat = -1;
				screenState = 3;            
				menuImages[1] = null;
				System.gc();
				if( soundOn )
					soundPlayer.play(0, false);
			}
		}

		if( resultStage == 4 ) {  //观看隐藏ending之后更新
			// After the hint, endingSeen is set and GameSave.saveCard runs, so later games skip
			// the hint at stage 3.
			endingSeen = true;
			GameSave.saveCard();
			twoCards = false;
			resultStage = 0;
			landlordSeat = -1;
			screenState = 3;            
			menuImages[1] = null;
			System.gc();
			if( soundOn )
				soundPlayer.play(0, false);
		}
	}

	//卡片获得渲染
	public final void drawCardResult(Graphics g) {  
		// The game-over screen is drawn first and this overlay goes on top, chosen by lastCard.
		drawGameOver(g);
		switch (lastCard) {
		case -3: //观看隐藏endingtips
		{
			for( int i = 0; i < GameSave.textPanelLayout.length; ++i ) {
				Renderer.drawSpriteClipped( g, GameSave.textPanelLayout[i][0], (screenWidth / 2) + GameSave.textPanelLayout[i][1], ( GameSave.textPanelLayout[i][2] + screenHeight / 2 ) + bgOffsetY );
			}
			Renderer.drawWrappedText( g, "神秘美女已经开启了哦~快进入新游戏去看看吧。", 80, 110, screenHeight - 50 );
		}
		break;
		case -2: //scores不足
			for( int i = 0; i < GameSave.textPanelLayout.length; ++i ) {
				Renderer.drawSpriteClipped( g, GameSave.textPanelLayout[i][0], (screenWidth / 2) + GameSave.textPanelLayout[i][1], ( GameSave.textPanelLayout[i][2] + screenHeight / 2 ) + bgOffsetY );
			}
			Renderer.drawWrappedText( g, "游戏结束！请选择其他美女再一起游戏吧！玩得开心哦~", 80, 110, screenHeight - 50 );
			break;
		case -1: //获得卡片提示      
			for( int i = 0; i < GameSave.textPanelLayout.length; ++i ) {
				Renderer.drawSpriteClipped( g,  GameSave.textPanelLayout[i][0], ( screenWidth / 2 ) + GameSave.textPanelLayout[i][1], ( GameSave.textPanelLayout[i][2] + screenHeight / 2 ) + bgOffsetY );
			}

			if( !twoCards )
				Renderer.drawWrappedText( g, "您获得1张卡片，快去卡片集里看哦。", 80, 140, screenHeight - 50 );
			else
				Renderer.drawWrappedText( g, "您获得2张卡片，快去卡片集里看哦", 80, 140, screenHeight - 50 );
			break;
		// Each quote panel sits 77 pixels above the row where drawCharacterScores puts the NPC
		// whose score unlocked the card: cards 0–2 belong to NPC 0 in the middle row, so the panel
		// goes to −77.
		case 0: //卡片1
		case 1: //卡片2
		case 2: //卡片3   
			for(int i=0; i<GameSave.cardQuoteLayout.length; ++i ) {
				Renderer.drawSpriteClipped( g, GameSave.cardQuoteLayout[i][0], ( screenWidth / 2 ) + GameSave.cardQuoteLayout[i][1], ( screenHeight / 2 ) + GameSave.cardQuoteLayout[i][2] - 77 );
			}     
			g.setClip( 0, 0, screenWidth, screenHeight );
			Renderer.drawWrappedText( g, GameSave.quotesSetA[lastCard], 80, screenHeight / 2 - 77 - font.getHeight(), screenHeight );
			break;
		case 3: //卡片4
		case 4: //卡片5      
		case 5: //卡片6  
			// NPC 1 sits in the lower row when NPC 0 is picked, so its panel goes to the centre;
			// otherwise NPC 1 is in the middle row and the panel moves up 77.
			if( npc0Chosen ) {
				for( int i = 0; i < GameSave.cardQuoteLayout.length; ++i ) {
					Renderer.drawSpriteClipped( g, GameSave.cardQuoteLayout[i][0], ( screenWidth / 2 ) + GameSave.cardQuoteLayout[i][1], ( screenHeight / 2 ) + GameSave.cardQuoteLayout[i][2] );
				}
				g.setClip( 0, 0, screenWidth, screenHeight );
				Renderer.drawWrappedText( g, GameSave.quotesSetA[lastCard], 80, screenHeight / 2 - font.getHeight(), screenHeight );
			}
			else {
				for( int i = 0; i < GameSave.cardQuoteLayout.length; ++i ) {
					Renderer.drawSpriteClipped( g, GameSave.cardQuoteLayout[i][0], ( screenWidth / 2 ) + GameSave.cardQuoteLayout[i][1], ( screenHeight / 2 ) + GameSave.cardQuoteLayout[i][2] - 77 );
				}
				g.setClip( 0, 0, screenWidth, screenHeight );
				Renderer.drawWrappedText( g, GameSave.quotesSetA[lastCard], 80, screenHeight / 2 - 77 - font.getHeight(), screenHeight );
			}
			break;
		case 6: //卡片7
		case 7: //卡片8      
		case 8: //卡片9      
			// NPC 2 sits in the middle row when NPC 3 is picked, so its panel moves up 77;
			// otherwise NPC 2 is in the lower row and the panel stays at the centre.
			if( npc3Chosen ) {
				for( int i = 0; i < GameSave.cardQuoteLayout.length; ++i ) {
					Renderer.drawSpriteClipped( g, GameSave.cardQuoteLayout[i][0], ( screenWidth / 2 ) + GameSave.cardQuoteLayout[i][1], ( screenHeight / 2 ) + GameSave.cardQuoteLayout[i][2] - 77 );
				}
				g.setClip( 0, 0, screenWidth, screenHeight );
				Renderer.drawWrappedText( g, GameSave.quotesSetA[lastCard], 80, screenHeight / 2 - 77 - font.getHeight(), screenHeight );
			}
			else {
				for( int i = 0; i < GameSave.cardQuoteLayout.length; ++i ) {
					Renderer.drawSpriteClipped( g, GameSave.cardQuoteLayout[i][0], ( screenWidth / 2 ) + GameSave.cardQuoteLayout[i][1], ( screenHeight / 2 ) + GameSave.cardQuoteLayout[i][2] );
				}
				g.setClip( 0, 0, screenWidth, screenHeight );
				Renderer.drawWrappedText( g, GameSave.quotesSetA[lastCard], 80, screenHeight / 2 - font.getHeight(), screenHeight );
			}
			break;
		case 9: //卡片10
		case 10: //卡片11   
		case 11: //卡片12   
			// Cards 9–11 belong to NPC 3, which is always drawn in the lower row, so the panel
			// stays at the centre.
			for( int i = 0; i < GameSave.cardQuoteLayout.length; ++i ) {
				Renderer.drawSpriteClipped( g, GameSave.cardQuoteLayout[i][0], ( screenWidth / 2 ) + GameSave.cardQuoteLayout[i][1], ( screenHeight / 2 ) + GameSave.cardQuoteLayout[i][2] );
			}
			g.setClip( 0, 0, screenWidth, screenHeight );
			Renderer.drawWrappedText( g, GameSave.quotesSetA[lastCard], 80, screenHeight / 2 - font.getHeight(), screenHeight );
			break;
		default:
			// Any code not listed above shows the extra NPC text.
			for( int i = 0; i < GameSave.textPanelLayout.length; ++i ) {
				Renderer.drawSpriteClipped( g, GameSave.textPanelLayout[i][0], ( screenWidth / 2 ) + GameSave.textPanelLayout[i][1], ( GameSave.textPanelLayout[i][2] + screenHeight / 2 ) + bgOffsetY );
			}
			Renderer.drawWrappedText( g, "神秘美女已经开启了哦~快进入新游戏去看看吧。", 80, 110, screenHeight - 50 );
			break;
		}
	}

	//清除
	public final void clearScreen(Graphics g) {
		// Fills white without touching the clip.
		g.setColor(0x00ffffff);  
		g.fillRect(0,0,screenWidth,screenHeight);
	}

	//背景渲染
	public final void drawBackground( Graphics g ) {

		// White background plus GameSave.backgroundLayout rows shifted by bgOffsetY.
		clearScreen(g);

		for( int i = 0; i < GameSave.backgroundLayout.length; ++i ) {
			Renderer.drawSpriteClipped( g, GameSave.backgroundLayout[i][0], ( screenWidth / 2 ) + GameSave.backgroundLayout[i][1], ( screenHeight / 2 ) + GameSave.backgroundLayout[i][2] + bgOffsetY );

		}
	}

	//主菜单选择框及其名称
	public final void drawSlotSelector( Graphics g, int x, int y, int i ) { 

		// x and y are offsets from the screen centre; the frame rows of
		// GameSave.menuSelectorLayout are drawn around that point.
		for( int j = 0; j < GameSave.menuSelectorLayout.length; ++j ) {
			Renderer.drawSpriteClipped( g, GameSave.menuSelectorLayout[ j ][0], ( screenWidth / 2 ) + x + GameSave.menuSelectorLayout[ j ][1], ( screenHeight / 2 ) + y + GameSave.menuSelectorLayout[ j ][2] + bgOffsetY );
		}

		// The selected entry's name sprite is drawn at one fixed place, the centre x and the y of
		// mainMenuLayout row 3, whichever entry is selected.
		switch( i ) {  
		case 0:
			Renderer.drawSpriteClipped(g, 17, screenWidth / 2, (screenHeight / 2) + GameSave.mainMenuLayout[3][2] + bgOffsetY);
			break;
		case 1:
			Renderer.drawSpriteClipped(g, 18, screenWidth / 2, (screenHeight / 2) + GameSave.mainMenuLayout[3][2] + bgOffsetY);
			break;
		case 2:
			Renderer.drawSpriteClipped(g, 19, screenWidth / 2, (screenHeight / 2) + GameSave.mainMenuLayout[3][2] + bgOffsetY);
			break;
		case 3:
			Renderer.drawSpriteClipped(g, 20, screenWidth / 2, (screenHeight / 2) + GameSave.mainMenuLayout[3][2] + bgOffsetY);
			break;
		case 4:
			Renderer.drawSpriteClipped(g, 174, screenWidth / 2, (screenHeight / 2) + GameSave.mainMenuLayout[3][2] + bgOffsetY);
			break;
		case 5:
			Renderer.drawSpriteClipped(g, 22, screenWidth / 2, (screenHeight / 2) + GameSave.mainMenuLayout[3][2] + bgOffsetY);
			break;
		default:    
			break;
		}
	}

	//底部栏菜单
	public final void drawSoftKeys( Graphics g, String lt, String rt ) {
		// A null label is skipped; the left one is drawn at x 20 and the right at screenWidth −
		// 20, one line height above the bottom.
		g.setClip( 0, 0, screenWidth, screenHeight );

		if( lt != null) {
			Renderer.drawOutlinedText( g, lt, 20, screenHeight - Renderer.lineHeight, Renderer.textColor, Renderer.highlightColor );
		}

		if( rt != null ) {
			Renderer.drawOutlinedText( g, rt, screenWidth - 20, screenHeight - Renderer.lineHeight, Renderer.textColor, Renderer.highlightColor );
		}
	}

	//菜单滚动箭头
	public static final void drawArrow( Graphics g, int x, int y, int i ) {

		// 0 and 1 are the previous and next page arrows and stay still; 2 and 3 are the card
		// arrows and shift outward by scrollOffset. Any other value draws nothing.
		switch( i ) {
		case 0:
			Renderer.drawSpriteClipped( g, 150, x - 1 , y );
			break;
		case 1:
			Renderer.drawSpriteClipped( g, 147, x, y - 1 );
			break;
		case 2:
			Renderer.drawSpriteClipped( g, 148, x - 1 - Renderer.scrollOffset, y - 1 );
			break;
		case 3:
			Renderer.drawSpriteClipped( g, 149, x + Renderer.scrollOffset, y );
			break;
		default:
			break;
		}
	}

	/**
	 * Starts a fresh game: clears picks and counters, removes the landlord and sets every score to
	 * 100. Because unpicked NPCs keep 100, the checks that need all five scores above zero depend
	 * only on the player and the two picked NPCs.
	 */
	public final void resetGame() {
		npcCount = 0;
		selectedNpc = 0;

		npc0Chosen = false;
		npc1Chosen = false;
		npc2Chosen = false;
		npc3Chosen = false;

		anim0 = 0;
		anim1 = 0;
		anim2 = 0;
		anim3 = 0;
		anim4 = 0;

		landlordSeat = -1;

		for( int i = 0; i < 5; ++i ) {
			scores[i] = 100;//全部score100
		}
	}

	public final void markSelectedNpc()
	{
		// Values outside 0..3 mark nothing.
		switch( selectedNpc ) 
		{
		case 0:
			npc0Chosen = true;
			break;
		case 1: 
			npc1Chosen = true;
			break;
		case 2:
			npc2Chosen = true;
			break;
		case 3:
			npc3Chosen = true;
			break;
		}
	}

	//美女组合渲染
	public final void drawNpcOverlays( Graphics g ) {

		// Each picked NPC is marked at its own place with the same npcChosenLayout rows: NPC 0
		// left middle, NPC 1 top centre, NPC 2 right middle, NPC 3 bottom centre.
		if(npc0Chosen) {
			for(int i = 0; i < GameSave.npcChosenLayout.length; ++i ) {
				Renderer.drawSpriteClipped( g, GameSave.npcChosenLayout[i][0], ( screenWidth / 4 ) + GameSave.npcChosenLayout[i][1], (screenHeight / 2) + GameSave.npcChosenLayout[i][2] + bgOffsetY );
			}
		}

		if(npc1Chosen) {
			for(int i = 0; i < GameSave.npcChosenLayout.length; ++i ) {
				Renderer.drawSpriteClipped( g, GameSave.npcChosenLayout[i][0], ( screenWidth / 2 ) + GameSave.npcChosenLayout[i][1], (screenHeight / 4) + GameSave.npcChosenLayout[i][2] + bgOffsetY );
			}
		}

		if(npc2Chosen) {
			for(int i = 0; i < GameSave.npcChosenLayout.length; ++i ) {
				Renderer.drawSpriteClipped( g, GameSave.npcChosenLayout[i][0], ( screenWidth / 4 * 3 ) + GameSave.npcChosenLayout[i][1], (screenHeight / 2)+ GameSave.npcChosenLayout[i][2] + bgOffsetY );
			}
		}

		if(npc3Chosen) {
			for( int j = 0; j < GameSave.npcChosenLayout.length; ++j ) {
				Renderer.drawSpriteClipped(g, GameSave.npcChosenLayout[j][0], ( screenWidth / 2 ) + GameSave.npcChosenLayout[j][1], (screenHeight / 4) * 3+ GameSave.npcChosenLayout[j][2] + bgOffsetY );
			}
		} 
	}

	public final void drawCardLocked( Graphics g ) {

		// Placeholder for a locked card, centred on y 150 like the card images.
		for( int i = 0; i < GameSave.titleSprites.length; ++i ) {
			Renderer.drawSpriteClipped( g, GameSave.titleSprites[i][0], ( screenWidth / 2 ) + GameSave.titleSprites[i][1], 150 + GameSave.titleSprites[i][2] + bgOffsetY );
		}
	}

	/**
	 * Top strip at screen centre − 123: the player in the middle, one picked NPC 80 pixels left
	 * and the other 80 right. NPC 0 is always left and NPC 3 always right; NPC 1 goes right only
	 * when NPC 0 is picked, NPC 2 goes left only when NPC 3 is picked. Example: NPCs 1 and 2 give
	 * 1 left and 2 right.
	 */
	public static final void drawScoreBoard(Graphics g) {

		int iconOffsetX = 0;
		int iconOffsetY = 0;

		// Each portrait shows its second sprite only in the last two passes of its counter, here
		// anim0 at 26 and 27.
		if( anim0 < 26 ) {
			Renderer.drawSpriteClipped( g, 123, screenWidth / 2, screenHeight / 2 - 123 + bgOffsetY );
		}
		else {
			Renderer.drawSpriteClipped( g, 122, screenWidth / 2, screenHeight / 2 - 123 + bgOffsetY );
		}
		// Score text sits 8 pixels right of the portrait centre (25 − 5 − 12), for example x 128
		// for the player on a 240-pixel screen.
		Renderer.drawOutlinedText( g, scores[0]+"", screenWidth / 2 + 25 - 5 - 12, screenHeight / 2 - 123 + 25 - font.getHeight() + 3, Renderer.textColor, Renderer.highlightColor );

		if( npc0Chosen ) {
			if( anim1 < 20 ) {
				Renderer.drawSpriteClipped( g, 127, 0 + screenWidth / 2 - 80, screenHeight / 2 - 123 + bgOffsetY );
			}
			else {
				Renderer.drawSpriteClipped( g, 126, 0 + screenWidth / 2 - 80, screenHeight / 2 - 123 + bgOffsetY );
			}
			Renderer.drawOutlinedText( g, scores[1]+"", screenWidth / 2 - 80 + 25 - 5 - 12, screenHeight / 2 - 123 + 25 - font.getHeight() + 3, Renderer.textColor, Renderer.highlightColor );
		}

		if( npc3Chosen ) {
			if( anim4 < 38 ) {
				Renderer.drawSpriteClipped( g, 139, 0 + screenWidth / 2 + 80, screenHeight / 2 - 123 + bgOffsetY );
			}
			else {
				Renderer.drawSpriteClipped( g, 138, 0 + screenWidth / 2 + 80, screenHeight / 2 - 123 + bgOffsetY );
			}
			Renderer.drawOutlinedText( g, scores[4] + "", screenWidth / 2 + 80 + 25 - 5 - 12, screenHeight / 2 - 123 + 25 - font.getHeight() + 3, Renderer.textColor, Renderer.highlightColor );
		}

		if( npc1Chosen ) {
			if( npc0Chosen ) {
				if( anim2 < 31 ) {
					Renderer.drawSpriteClipped( g, 131, 0 + screenWidth / 2 + 80, screenHeight / 2 - 123 + bgOffsetY );
				}
				else {
					Renderer.drawSpriteClipped( g, 130, 0 + screenWidth / 2 + 80, screenHeight / 2 - 123 + bgOffsetY );
				}
				Renderer.drawOutlinedText( g, scores[2]+"", screenWidth / 2 + 80 + 25 - 5 - 12, screenHeight / 2 - 123 + 25 - font.getHeight() + 3, Renderer.textColor, Renderer.highlightColor );
			}
			else {
				if( anim2 < 31 ) {
					Renderer.drawSpriteClipped( g, 131, 0 + screenWidth / 2 - 80, screenHeight / 2 - 123 + bgOffsetY );
				}
				else {
					Renderer.drawSpriteClipped( g, 130, 0 + screenWidth / 2 - 80, screenHeight / 2 - 123 + bgOffsetY );
				}
				Renderer.drawOutlinedText( g, scores[2]+"", screenWidth / 2 - 80 + 25 - 5 - 12, screenHeight / 2 - 123 + 25 - font.getHeight() + 3, Renderer.textColor, Renderer.highlightColor );
			}
		}

		if( npc2Chosen ) {
			if( npc3Chosen ) {
				if( anim3 < 33 ) {
					Renderer.drawSpriteClipped( g, 135, 0 + screenWidth / 2 - 80, screenHeight / 2 - 123 + bgOffsetY );
				}
				else {
					Renderer.drawSpriteClipped( g, 134, 0 + screenWidth / 2 - 80, screenHeight / 2 - 123 + bgOffsetY );
				}
				Renderer.drawOutlinedText( g, scores[3] +"", screenWidth / 2 - 80 + 25 - 5 - 12, screenHeight / 2 - 123 + 25 - font.getHeight() + 3, Renderer.textColor, Renderer.highlightColor );
			}
			else {
				if( anim3 < 33 ) {
					Renderer.drawSpriteClipped( g, 135, 0 + screenWidth / 2 + 80, screenHeight / 2 - 123 + bgOffsetY );
				}
				else {
					Renderer.drawSpriteClipped( g, 134, 0 + screenWidth / 2 + 80, screenHeight / 2 - 123 + bgOffsetY );
				}
				Renderer.drawOutlinedText( g, scores[3]+"", screenWidth / 2 + 80 + 25 - 5 - 12, screenHeight / 2 - 123 + 25 - font.getHeight() + 3, Renderer.textColor, Renderer.highlightColor );
			}
		}
	}

	/**
	 * Row layout: player at −77, first NPC at +0, second NPC at +77. The sprite choice per row
	 * depends on landlordSeat and landlordWon.
	 */
	public static final void drawCharacterScores( Graphics g ) {
		// No sprites are drawn while landlordSeat is −1, only the score texts below. Rows follow
		// fixed rules: middle row NPC 0, NPC 1 without NPC 0, or NPC 2 with NPC 3; lower row NPC
		// 3, NPC 1 with NPC 0, or NPC 2 without NPC 3. Example: NPCs 1 and 2 put NPC 1 in the
		// middle and NPC 2 below.
		if( landlordSeat == 0 ) {

			if( landlordWon ) {
				Renderer.drawSpriteClipped( g, 125, screenWidth / 2 - 53, screenHeight / 2 - 77 + bgOffsetY );
				if( npc0Chosen ) {
					Renderer.drawSpriteClipped( g, 128, screenWidth / 2 - 53, screenHeight / 2 + 0 + bgOffsetY );
				}
				if( npc3Chosen ) {
					Renderer.drawSpriteClipped( g, 140, screenWidth / 2 - 53, screenHeight / 2 + 77 + bgOffsetY );
				}
				if( npc1Chosen ) {
					if( npc0Chosen ) {
						Renderer.drawSpriteClipped( g, 132, screenWidth / 2 - 53, screenHeight / 2 + 77 + bgOffsetY );
					}
					else {
						Renderer.drawSpriteClipped( g, 132, screenWidth / 2 - 53, screenHeight / 2 + 0 + bgOffsetY );
					}
				}
				if( npc2Chosen ) {
					if( npc3Chosen ) {
						Renderer.drawSpriteClipped( g, 136, screenWidth / 2 - 53, screenHeight / 2 + 0 + bgOffsetY );
					}
					else {
						Renderer.drawSpriteClipped( g, 136, screenWidth / 2 - 53, screenHeight / 2 + 77 + bgOffsetY );
					}
				}
			}
			else {
				Renderer.drawSpriteClipped( g, 124, screenWidth / 2 - 53, screenHeight / 2 - 77 + bgOffsetY );
				if( npc0Chosen ) {
					Renderer.drawSpriteClipped( g, 129, screenWidth / 2 - 53, screenHeight / 2 + 0 + bgOffsetY );
				}
				if( npc3Chosen ) {
					Renderer.drawSpriteClipped( g, 141, screenWidth / 2 - 53, screenHeight / 2 + 77 + bgOffsetY );
				}
				if( npc1Chosen ) {
					if( npc0Chosen ) {
						Renderer.drawSpriteClipped( g, 133, screenWidth / 2 - 53, screenHeight / 2 + 77 + bgOffsetY );
					}
					else {
						Renderer.drawSpriteClipped( g, 133, screenWidth / 2 - 53, screenHeight / 2 + 0 + bgOffsetY );
					}
				}
				if( npc2Chosen ) {
					if( npc3Chosen ) {
						Renderer.drawSpriteClipped( g, 137, screenWidth / 2 - 53, screenHeight / 2 + 0 + bgOffsetY );
					}
					else {
						Renderer.drawSpriteClipped( g, 137, screenWidth / 2 - 53, screenHeight / 2 + 77 + bgOffsetY );
					}
				}
			}
		}

		// Seat 1 makes the lower row the landlord, so each NPC's sprite depends on whether the row
		// rules put it below.
		if( landlordSeat == 1 ) {

			if( landlordWon ) {
				Renderer.drawSpriteClipped( g, 124, screenWidth / 2 - 53, screenHeight / 2 - 77 + bgOffsetY );
				if( npc0Chosen ) {
					Renderer.drawSpriteClipped( g, 128, screenWidth / 2 - 53, screenHeight / 2 + 0 + bgOffsetY );
				}
				if( npc3Chosen ) {
					Renderer.drawSpriteClipped( g, 141, screenWidth / 2 - 53, screenHeight / 2 + 77 + bgOffsetY );
				}
				if( npc1Chosen ) {
					if( npc0Chosen ) {
						Renderer.drawSpriteClipped( g, 133, screenWidth / 2 - 53, screenHeight / 2 + 77 + bgOffsetY );
					}
					else {
						Renderer.drawSpriteClipped( g, 132, screenWidth / 2 - 53, screenHeight / 2 + 0 + bgOffsetY );
					}
				}
				if( npc2Chosen ) {
					if( npc3Chosen ) {
						Renderer.drawSpriteClipped( g, 136, screenWidth / 2 - 53, screenHeight / 2 + 0 + bgOffsetY );
					}
					else {
						Renderer.drawSpriteClipped( g, 137, screenWidth / 2 - 53, screenHeight / 2 + 77 + bgOffsetY );
					}
				}
			}
			else {
				Renderer.drawSpriteClipped( g, 125, screenWidth / 2 - 53, screenHeight / 2 - 77 + bgOffsetY );
				if( npc0Chosen ) {
					Renderer.drawSpriteClipped( g, 129, screenWidth / 2 - 53, screenHeight / 2 + 0 + bgOffsetY );
				}
				if( npc3Chosen ) {
					Renderer.drawSpriteClipped( g, 140, screenWidth / 2 - 53, screenHeight / 2 + 77 + bgOffsetY );
				}
				if( npc1Chosen ) {
					if( npc0Chosen ) {
						Renderer.drawSpriteClipped( g, 132, screenWidth / 2 - 53, screenHeight / 2 + 77 + bgOffsetY );
					}
					else {
						Renderer.drawSpriteClipped( g, 133, screenWidth / 2 - 53, screenHeight / 2 + 0 + bgOffsetY );
					}
				}
				if( npc2Chosen ) {
					if( npc3Chosen ) {
						Renderer.drawSpriteClipped( g, 137, screenWidth / 2 - 53, screenHeight / 2 + 0 + bgOffsetY );
					}
					else {
						Renderer.drawSpriteClipped( g, 136, screenWidth / 2 - 53, screenHeight / 2 + 77 + bgOffsetY );
					}
				}
			}
		}

		// Seat 2 makes the middle row the landlord, with the same row rules deciding which NPC
		// that is.
		if( landlordSeat == 2 ) {

			if( landlordWon ) {
				Renderer.drawSpriteClipped( g, 124, screenWidth / 2 - 53, screenHeight / 2 - 77 + bgOffsetY );
				if( npc0Chosen ) {
					Renderer.drawSpriteClipped( g, 129, screenWidth / 2 - 53, screenHeight / 2 + 0 + bgOffsetY );
				}
				if( npc3Chosen ) {
					Renderer.drawSpriteClipped( g, 140, screenWidth / 2 - 53, screenHeight / 2 + 77 + bgOffsetY );
				}
				if( npc1Chosen ) {
					if( npc0Chosen ) {
						Renderer.drawSpriteClipped( g, 132, screenWidth / 2 - 53, screenHeight / 2 + 77 + bgOffsetY );
					}
					else {
						Renderer.drawSpriteClipped( g, 133, screenWidth / 2 - 53, screenHeight / 2 + 0 + bgOffsetY );
					}
				}
				if( npc2Chosen ) {
					if( npc3Chosen ) {
						Renderer.drawSpriteClipped( g, 137, screenWidth / 2 - 53, screenHeight / 2 + 0 + bgOffsetY );
					}
					else {
						Renderer.drawSpriteClipped(g, 136, screenWidth / 2 - 53, screenHeight / 2 + 77 + bgOffsetY );
					}
				}
			}
			else {
				Renderer.drawSpriteClipped( g, 125, screenWidth / 2 - 53, screenHeight / 2 - 77 + bgOffsetY );
				if( npc0Chosen ) {
					Renderer.drawSpriteClipped( g, 128, screenWidth / 2 - 53, screenHeight / 2 + 0 + bgOffsetY );
				}
				if( npc3Chosen ) {
					Renderer.drawSpriteClipped( g, 141, screenWidth / 2 - 53, screenHeight / 2 + 77 + bgOffsetY );
				}
				if( npc1Chosen ) {
					if( npc0Chosen ) {
						Renderer.drawSpriteClipped( g, 133, screenWidth / 2 - 53, screenHeight / 2 + 77 + bgOffsetY );
					}
					else {
						Renderer.drawSpriteClipped( g, 132, screenWidth / 2 - 53, screenHeight / 2 + 0 + bgOffsetY );
					}
				}
				if( npc2Chosen ) {
					if( npc3Chosen ) {
						Renderer.drawSpriteClipped( g, 136, screenWidth / 2 - 53, screenHeight / 2 + 0 + bgOffsetY );
					}
					else {
						Renderer.drawSpriteClipped( g, 137, screenWidth / 2 - 53, screenHeight / 2 + 77 + bgOffsetY );
					}
				}
			}
		}

		// Score texts follow the same row rules, 33 pixels right of centre, and are drawn even
		// with no landlord.
		g.setClip(0,0,screenWidth,screenHeight);
		Renderer.drawOutlinedText( g, scores[0]+"", screenWidth / 2 + 33, screenHeight / 2 - 77 - font.getHeight() / 2, Renderer.textColor, Renderer.highlightColor );
		if( npc0Chosen ) {
			Renderer.drawOutlinedText( g, scores[1]+"", screenWidth / 2 + 33, screenHeight / 2 - font.getHeight() / 2, Renderer.textColor, Renderer.highlightColor );
		}
		if( npc3Chosen ) {
			Renderer.drawOutlinedText( g, scores[4]+"", screenWidth / 2 + 33, screenHeight / 2 + 77 - font.getHeight() / 2, Renderer.textColor, Renderer.highlightColor );
		}
		if( npc1Chosen ) {
			if( npc0Chosen ) {
				Renderer.drawOutlinedText( g, scores[2]+"", screenWidth / 2 + 33, screenHeight / 2 + 77 - font.getHeight() / 2, Renderer.textColor, Renderer.highlightColor );
			}
			else {
				Renderer.drawOutlinedText( g, scores[2]+"", screenWidth / 2 + 33, screenHeight / 2 - font.getHeight() / 2, Renderer.textColor, Renderer.highlightColor );
			}
		}
		if( npc2Chosen ) {
			if( npc3Chosen ) {
				Renderer.drawOutlinedText( g, scores[3]+"", screenWidth / 2 + 33, screenHeight / 2 - font.getHeight() / 2, Renderer.textColor, Renderer.highlightColor );
			}
			else {
				Renderer.drawOutlinedText( g, scores[3]+"", screenWidth / 2 + 33, screenHeight / 2 + 77 - font.getHeight() / 2, Renderer.textColor, Renderer.highlightColor );
			}
		}
	}

	/**
	 * Applies scoreDelta with the landlord at landlordSeat. Index 0 is the player row, scores[0].
	 * Index 1 is the NPC drawn in the lower row (+77) of drawCharacterScores, and index 2 is the
	 * NPC in the middle row (+0). The landlord moves by 2×delta and every other side moves by delta
	 * the opposite way. With exactly two NPCs chosen the total is unchanged. Example: delta 10,
	 * landlord 1, landlord lost, npc0 and npc3 chosen gives scores[0] +10, scores[1] +10, scores[4]
	 * −20.
	 */
	public static final void applyScoreDelta() {

		// With landlordWon the landlord gains 2×delta; otherwise it loses 2×delta. Example: delta
		// 5, landlord won, npc1 and npc2 chosen gives scores[0] +10, scores[2] −5, scores[3] −5.
		if( landlordSeat == 0 ) {

			if( landlordWon ) {
				scores[0] += scoreDelta * 2;
				if( npc0Chosen ) {
					scores[1] -= scoreDelta;
				}
				if( npc1Chosen ) {
					scores[2] -= scoreDelta;
				}
				if( npc2Chosen ) {
					scores[3] -= scoreDelta;
				}
				if( npc3Chosen ) {
					scores[4] -= scoreDelta;
				}
			}
			else {
				scores[0] -= scoreDelta * 2;
				if( npc0Chosen ) {
					scores[1] += scoreDelta;
				}
				if( npc1Chosen ) {
					scores[2] += scoreDelta;
				}
				if( npc2Chosen ) {
					scores[3] += scoreDelta;
				}
				if( npc3Chosen ) {
					scores[4] += scoreDelta;
				}
			}
		}

		// Any seat outside 0..2, such as −1, changes no score. Seat 1 is the lower row: NPC 3, NPC
		// 1 when NPC 0 is picked, or NPC 2 when NPC 3 is not, so each NPC's change depends on
		// which other NPC is picked.
		if( landlordSeat == 1 ) {

			if( landlordWon ) {
				scores[0] -= scoreDelta;
				if( npc0Chosen ) {
					scores[1] -= scoreDelta;
				}
				if( npc1Chosen ) {
					if( npc0Chosen ) {
						scores[2] += scoreDelta * 2;
					}
					else {
						scores[2] -= scoreDelta;
					}
				}
				if( npc2Chosen ) {
					if( npc3Chosen ) {
						scores[3] -= scoreDelta;
					}
					else {
						scores[3] += scoreDelta * 2;
					}
				}
				if( npc3Chosen ) {
					scores[4] += scoreDelta * 2;
				}
			}
			else {
				scores[0] += scoreDelta;
				if( npc0Chosen ) {
					scores[1] += scoreDelta;
				}
				if( npc1Chosen ) {
					if( npc0Chosen ) {
						scores[2] -= scoreDelta * 2;
					}
					else {
						scores[2] += scoreDelta;
					}
				}
				if( npc2Chosen ) {
					if( npc3Chosen ) {
						scores[3] += scoreDelta;
					}
					else {
						scores[3] -= scoreDelta * 2;	
					}
				}
				if( npc3Chosen ) {
					scores[4] -= scoreDelta * 2;
				}
			}
		}

		// Seat 2 is the middle row. Example: delta 10, landlord won, NPCs 1 and 2 picked: NPC 1 is
		// in the middle, so scores[2] +20; NPC 2 is below, so scores[3] −10; scores[0] −10; the
		// total stays 0.
		if( landlordSeat == 2 ) {

			if( landlordWon ) {
				scores[0] -= scoreDelta;
				if( npc0Chosen ) {
					scores[1] += scoreDelta * 2;
				}
				if( npc1Chosen ) {
					if( npc0Chosen ) {
						scores[2] -= scoreDelta;
					}
					else {
						scores[2] += scoreDelta * 2;
					}
				}
				if( npc2Chosen ) {
					if( npc3Chosen ) {
						scores[3] += scoreDelta * 2;
					}
					else {
						scores[3] -= scoreDelta;
					}
				}
				if( npc3Chosen ) {
					scores[4] -= scoreDelta;
				}
			}
			else {
				scores[0] += scoreDelta;
				if( npc0Chosen ) {
					scores[1] -= scoreDelta * 2;
				}
				if( npc1Chosen ) {
					if( npc0Chosen ) {
						scores[2] += scoreDelta;
					}
					else {
						scores[2] -= scoreDelta * 2;
					}
				}
				if( npc2Chosen ) {
					if( npc3Chosen ) {
						scores[3] -= scoreDelta * 2;
					}
					else {
						scores[3] += scoreDelta;
					}
				}
				if( npc3Chosen ) {
					scores[4] += scoreDelta;
				}
			}
		}          
	}

	/**
	 * Three cards per NPC, unlocked when its score falls to 90, 50 and 0 or less: NPC n uses
	 * scores[n + 1] and cards 3n to 3n + 2. Checks run in card order, so lastCard ends as the
	 * highest card unlocked in this call. Returns whether any card unlocked. Example: scores[2]
	 * drops from 100 to 40 with cards 3 and 4 locked: both unlock, lastCard 4, twoCards true.
	 */
	public static final boolean checkCardUnlocks() {
		// gained counts this call's unlocks; fired only records that there was at least one.
		int gained = 0;
		int fired = 0;
		// A card is taken only while its entry is still 0, so cardCount never counts the same card
		// twice.
		if( scores[1] <= 90 && cardUnlocked[0] == 0 ) {
			cardUnlocked[0] = 1;
			lastCard = 0;
			cardCount++;
			fired = 1;
			gained++;
		}
		if( scores[1] <= 50 && cardUnlocked[1] == 0 ) {
			cardUnlocked[1] = 1;
			lastCard = 1;
			cardCount++;
			fired = 1;
			gained++;
		}
		if( scores[1] <= 0 && cardUnlocked[2] == 0 ) {
			cardUnlocked[2] = 1;
			lastCard = 2;
			cardCount++;
			fired = 1;
			gained++;
		}

		if( scores[2] <= 90 && cardUnlocked[3] == 0 ) {
			cardUnlocked[3] = 1;
			lastCard = 3;
			cardCount++;
			fired = 1;
			gained++;
		}
		if( scores[2] <= 50 && cardUnlocked[4] == 0 ) {
			cardUnlocked[4] = 1;
			lastCard = 4;
			cardCount++;
			fired = 1;
			gained++;
		}
		if( scores[2] <= 0 && cardUnlocked[5] == 0 ) {
			cardUnlocked[5] = 1;
			lastCard = 5;
			cardCount++;
			fired = 1;
			gained++;
		}

		if( scores[3] <= 90 && cardUnlocked[6] == 0 ) {
			cardUnlocked[6] = 1;
			lastCard = 6;
			cardCount++;
			fired = 1;
			gained++;
		}
		if( scores[3] <= 50 && cardUnlocked[7] == 0 ) {
			cardUnlocked[7] = 1;
			lastCard = 7;
			cardCount++;
			fired = 1;
			gained++;
		}
		if( scores[3] <= 0 && cardUnlocked[8] == 0 ) {
			cardUnlocked[8] = 1;
			lastCard = 8;
			cardCount++;
			fired = 1;
			gained++;
		}

		if( scores[4] <= 90 && cardUnlocked[9] == 0 ) {
			cardUnlocked[9] = 1;
			lastCard = 9;
			cardCount++;
			fired = 1;
			gained++;
		}
		if( scores[4] <= 50 && cardUnlocked[10] == 0 ) {
			cardUnlocked[10] = 1;
			lastCard = 10;
			cardCount++;
			fired = 1;
			gained++;
		}
		if( scores[4] <= 0 && cardUnlocked[11] == 0 ) {
			cardUnlocked[11] = 1;
			lastCard = 11;
			cardCount++;
			fired = 1;
			gained++;
		}

		if( fired != 0 ) {
			// twoCards is set for exactly two; three or more in one call leave it as it was.
			if( gained == 2 ) {
				twoCards = true;
			}
			return true;
		}
		return false;
	}
}
