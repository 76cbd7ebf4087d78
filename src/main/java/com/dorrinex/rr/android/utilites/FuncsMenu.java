/*
 * Builds scene2d overlay groups and a settings window for the game's screens. Each get*Screen
 * method stacks a 900x600 image from the shared darkTexture with a header label and a body label
 * centred near x=427, taking strings from app.getLang() according to the mode or the outcome.
 * getDarkScreen and getBarabanScreen remove themselves on touch; the other groups have no
 * listener, and the legend group names its option labels "sc" and "next". The settings window
 * fills its controls from stored preferences, writes them back on Save and replaces the current
 * screen with a RoomScreen for the chosen mode; checkWindows looks for that window by its name.
 */
package com.dorrinex.rr.android.utilites;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.dorrinex.rr.android.App;
import com.dorrinex.rr.android.ExtStage;
import com.dorrinex.rr.android.GameUtils.GameLogic;
import com.dorrinex.rr.android.actors.BarabanChecker;
import com.dorrinex.rr.android.rooms.OneGunRoom;
import com.dorrinex.rr.android.screen.RoomScreen;

public class FuncsMenu {
	/**
	 * Both fields are created when the class is first loaded, so nothing here may run before
	 * libGDX has set up its files and graphics. Every group and window built below shares them,
	 * and nothing in this class disposes them.
	 */
	public static Skin skin = new Skin(Gdx.files.internal("skin/uiskin.json"));
	public static Texture darkTexture = new Texture("bg/fon.png");
	/**
	 * The settings window is given this name at creation, and checkWindows matches on it. The
	 * field is not final, so reassigning it would stop checkWindows from finding windows that were
	 * already built.
	 */
	private static String AV_WINDOW = "avWindow";
	App app2;

	/**
	 * Scans only the direct elements of the given array, so a window nested inside another Group
	 * is not found. The null check is needed because actors have no name unless one is set. An
	 * empty array returns false.
	 */
	public static Boolean checkWindows(Array<Actor> stageActors) {
		int len = stageActors.size;
		Boolean state = false;
		for (int i = 0; i < len; i++) {
			Actor actor = stageActors.get(i);
			if (actor.getName() != null && actor.getName().equals(AV_WINDOW)) {
				state = true;
				break;
			}
		}
		return state;
	}

	public static Group getDarkScreen(final App app, int mode) {
		final Group darkScreenGroup = new Group();
		// The filter is set again on the shared texture on every call, which has the same effect
		// each time.
		darkTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		Image darkscreen = new Image(darkTexture);
		// The size is fixed at 900x600 and does not depend on the stage, so the overlay covers
		// that area from the group's origin.
		darkscreen.setWidth(900);
		darkscreen.setHeight(600);
		darkScreenGroup.addActor(darkscreen);

		Label.LabelStyle ls = new Label.LabelStyle(FuncsFonts.getFonts()
				.getFont(), Color.WHITE);
		Label.LabelStyle lsH = new Label.LabelStyle(FuncsFonts.getFonts()
				.getFontH(), Color.WHITE);

		Label textHlable = new Label(app.getLang().get("tryYouLuck"), lsH);

		textHlable.setWrap(true);
		// The header is centred on x=427 using the width it has right after construction, and its
		// top sits 10 units below y=480. For example, a label 300 wide and 40 high is placed at
		// (277, 430).
		textHlable.setPosition(427 - textHlable.getWidth() / 2, 480
				- (textHlable.getHeight() + 10));

		Label textlable;
		if (mode == GameLogic.MODE_ONE_BULLET) {// проверка на загадки
			textlable = new Label(ProverbGenerator.pg.getProverb(app), ls);
			textlable.setWidth(500);
			textlable.setAlignment(Align.center);
		} else {
			textlable = new Label(QuizGenerator.qG.getQuiz(app), ls);
			textlable.setWidth(500);
			textlable.setAlignment(Align.center);
		}

		textlable.setWrap(true);
		textlable.setPosition(427 - textlable.getWidth() / 2, 240);

		darkScreenGroup.addActor(textlable);
		darkScreenGroup.addActor(textHlable);
		// The listener is on the group, and the full-size image is one of its children, so a touch
		// anywhere on the overlay removes it. Returning true marks the touch as handled.
		darkScreenGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				darkScreenGroup.remove();
				return true;
			}

		});
		return darkScreenGroup;
	}

	/**
	 * Unlike getDarkScreen, this group has no listener of its own. Only the "cont" label removes
	 * it, so other touches go to the BarabanChecker or to nothing.
	 */
	public static Group getBarabanScreen(final App app, int mode) {
		final Group darkScreenGroup = new Group();
		darkTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		Image darkscreen = new Image(darkTexture);
		darkscreen.setWidth(900);
		darkscreen.setHeight(600);
		darkScreenGroup.addActor(darkscreen);

		Label.LabelStyle ls = new Label.LabelStyle(FuncsFonts.getFonts()
				.getFont(), Color.WHITE);
		Label.LabelStyle lsH = new Label.LabelStyle(FuncsFonts.getFonts()
				.getFontH(), Color.WHITE);

		Label textHlable = new Label(app.getLang().get("loadBullet"), lsH);
		textHlable.setWrap(true);
		textHlable.setPosition(427 - textHlable.getWidth() / 2, 480
				- (textHlable.getHeight() + 10));
		Label play = new Label(app.getLang().get("cont"), lsH);
		play.setWrap(true);
		// This label is placed at a fixed point and is not centred on 427 like the header.
		play.setPosition(500, 240);
		play.setAlignment(Align.center);
		play.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				darkScreenGroup.remove();
				return true;
			}

		});
		darkScreenGroup.addActor(textHlable);

		BarabanChecker bc = new BarabanChecker(app);
		bc.setPosition(150, 100);
		darkScreenGroup.addActor(bc);
		// Adding play after the checker draws it on top. Because scene2d hit-tests the last child
		// first, play also receives the touch where the two overlap.
		darkScreenGroup.addActor(play);
		return darkScreenGroup;
	}

	public static Group getDarkScreenBotGame(App app, Boolean botVictory) {
		final Group darkScreenGroup = new Group();
		darkTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		Image darkscreen = new Image(darkTexture);
		darkscreen.setWidth(900);
		darkscreen.setHeight(600);
		darkScreenGroup.addActor(darkscreen);
		Label.LabelStyle ls = new Label.LabelStyle(FuncsFonts.getFonts()
				.getFont(), Color.WHITE);
		Label.LabelStyle lsH = new Label.LabelStyle(FuncsFonts.getFonts()
				.getFontH(), Color.WHITE);

		Label textHlable = new Label(app.getLang().get("tryYouLuck"), lsH);
		textHlable.setWrap(true);
		textHlable.setPosition(427 - textHlable.getWidth() / 2, 480
				- (textHlable.getHeight() + 10));

		Label textlable = new Label(app.getLang().get("botVictory"), ls);
		textlable.setAlignment(Align.center);

		// The text starts as "botVictory" and is swapped for "botDead" only when botVictory is
		// false. The label's width is not recomputed here.
		if (!botVictory)
			textlable.setText(app.getLang().get("botDead"));

		textlable.setWrap(true);
		textlable.setPosition(427 - textlable.getWidth() / 2, 240);
		darkScreenGroup.addActor(textlable);
		darkScreenGroup.addActor(textHlable);
		return darkScreenGroup;
	}

	/**
	 * The body text sits higher (y=370) than in the other screens to leave room for the two option
	 * labels at y=220. These labels have names but no listeners.
	 */
	public static Group getDarkScreenLegendGame(App app, Boolean botVictory,
			int level) {
		final Group darkScreenGroup = new Group();
		darkTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		Image darkscreen = new Image(darkTexture);
		darkscreen.setWidth(900);
		darkscreen.setHeight(600);
		darkScreenGroup.addActor(darkscreen);
		Label.LabelStyle ls = new Label.LabelStyle(FuncsFonts.getFonts()
				.getFont(), Color.WHITE);
		Label.LabelStyle lsH = new Label.LabelStyle(FuncsFonts.getFonts()
				.getFontH(), Color.WHITE);

		Label textHlable = new Label(app.getLang().get("tryYouLuck"), lsH);
		textHlable.setWrap(true);
		textHlable.setPosition(427 - textHlable.getWidth() / 2, 480
				- (textHlable.getHeight() + 10));

		Label textlable = new Label(app.getLang().get("botVictory"), ls);
		textlable.setAlignment(Align.center);

		if (!botVictory)
			textlable.setText(app.getLang().get("botDead"));

		textlable.setWrap(true);
		textlable.setPosition(427 - textlable.getWidth() / 2, 370);
		darkScreenGroup.addActor(textlable);
		darkScreenGroup.addActor(textHlable);

		// The "sc" label is added only when a reward is loaded and the bot won. The "next" label
		// at x=650 is added in every case.
		if (app.isRewardLoaded() && botVictory) {
			Label textSecondChanse = new Label(
					app.getLang().get("secondChanсe"), lsH);
			textSecondChanse.setName("sc");
			textSecondChanse.setWrap(true);
			textSecondChanse.setPosition(70, 220);
			darkScreenGroup.addActor(textSecondChanse);

		}

		Label textNext = new Label(app.getLang().get("toMenu"), lsH);
		textNext.setName("next");
		textNext.setWrap(true);
		textNext.setPosition(650, 220);
		darkScreenGroup.addActor(textNext);
		return darkScreenGroup;
	}

	/**
	 * Same layout as getDarkScreenBotGame, except that a false botVictory shows
	 * "battleRoyaleWinner" instead of "botDead".
	 */
	public static Group getDarkScreenBattleRoyale(App app, Boolean botVictory) {
		final Group darkScreenGroup = new Group();
		darkTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		Image darkscreen = new Image(darkTexture);
		darkscreen.setWidth(900);
		darkscreen.setHeight(600);
		darkScreenGroup.addActor(darkscreen);
		Label.LabelStyle ls = new Label.LabelStyle(FuncsFonts.getFonts()
				.getFont(), Color.WHITE);
		Label.LabelStyle lsH = new Label.LabelStyle(FuncsFonts.getFonts()
				.getFontH(), Color.WHITE);

		Label textHlable = new Label(app.getLang().get("tryYouLuck"), lsH);
		textHlable.setWrap(true);
		textHlable.setPosition(427 - textHlable.getWidth() / 2, 480
				- (textHlable.getHeight() + 10));

		Label textlable = new Label(app.getLang().get("botVictory"), ls);
		textlable.setAlignment(Align.center);

		if (!botVictory)
			textlable.setText(app.getLang().get("battleRoyaleWinner"));

		textlable.setWrap(true);
		textlable.setPosition(427 - textlable.getWidth() / 2, 240);
		darkScreenGroup.addActor(textlable);
		darkScreenGroup.addActor(textHlable);
		return darkScreenGroup;
	}

	public static Window getVloggerProfileWindow(final App app) {
		final Window window = new Window("Settings", skin);
		final TextButton button = new TextButton("Save", skin);
		// getString returns an empty string when "playername" has never been saved.
		final TextField tname = new TextField(app.getPrefs().getString(
				"playername"), skin, "default");
		Label greatings = new Label("Please enter you chanel name and start game ", skin, "default");
		Label name = new Label("Name: ", skin, "default");
		Label head = new Label("Revolver: ", skin, "default");
		Label body = new Label("Location: ", skin, "default");
		Label gmode = new Label("GameMode: ", skin, "default");
		Label accessories = new Label("Accessories: ", skin, "default");

		final SelectBox<String> revolverSelectBox = new SelectBox<String>(skin,
				"default");

		// The list has 15 entries, revolver0 to revolver14. The stored "revolver" index must fall
		// in 0..14, or setSelectedIndex fails. A missing preference reads as 0 and selects the
		// first entry.
		revolverSelectBox.setItems(app.getLang().get("revolver0"), app
				.getLang().get("revolver1"), app.getLang().get("revolver2"), app
				.getLang().get("revolver3"), app.getLang().get("revolver4"), app
				.getLang().get("revolver5"), app.getLang().get("revolver6"), app
				.getLang().get("revolver7"), app.getLang().get("revolver8"), app
				.getLang().get("revolver9"), app
				.getLang().get("revolver10"), app
				.getLang().get("revolver11"), app
				.getLang().get("revolver12"), app
				.getLang().get("revolver13"), app
				.getLang().get("revolver14")
		);
		revolverSelectBox.setSelectedIndex(app.getPrefs().getInteger("revolver"));

		final SelectBox<String> locationSelectBox = new SelectBox<String>(skin,
				"default");

		// This box is not filled from preferences, so it always opens on the first location. Its
		// index is saved under "stage".
		locationSelectBox.setItems(app.getLang().get("level0"),
				app.getLang().get("level1"),
				app.getLang().get("level2"),
				app.getLang().get("level3"),
				app.getLang().get("level4"));

		final SelectBox<String> moverRSelectBox = new SelectBox<String>(skin,
				"default");
		moverRSelectBox.setItems("No", "Yes");
		// The index doubles as the stored flag: 0 for "No", 1 for "Yes".
		moverRSelectBox.setSelectedIndex(app.getPrefs().getInteger("rmove"));


		final SelectBox<String> gModeBox = new SelectBox<String>(skin,
				"default");
		// The item order must match the index checks in the Save listener: 0 one bullet, 1 legend,
		// 2 free, 3 bot, 4 battle royale. Reordering the items changes which GameLogic mode
		// starts.
		gModeBox.setItems("One Bullet", "Legend Mode", "Free Mode", "Bot Game","Battle Royale" );
		gModeBox.setSelectedIndex(app.getPrefs().getInteger("cmode"));

		button.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// The name, revolver, rmove and stage are written; the game mode is not stored by
				// this listener.
				app.getPrefs().putString("playername", tname.getText());
				app.getPrefs().putInteger("revolver",
						revolverSelectBox.getSelectedIndex());
				app.getPrefs().putInteger("rmove",
						moverRSelectBox.getSelectedIndex());
				app.getPrefs().putInteger("stage",
						locationSelectBox.getSelectedIndex());
				// Flushing before the screen switch writes the values to storage first.
				app.getPrefs().flush();
				// The current screen is disposed before any mode check runs, so this happens even
				// if no index matches.
				app.getScreen().dispose();

				// The branches differ only in the GameLogic mode constant. They are separate ifs,
				// but the indexes exclude each other, so at most one setScreen runs.
				if (gModeBox.getSelectedIndex() == 0)// one bullet
					app.setScreen(new RoomScreen(app, new ExtStage(480, 480,
							854, 854), new OneGunRoom(app,
							new GameLogic(GameLogic.MODE_ONE_BULLET))));
				if (gModeBox.getSelectedIndex() == 1)// legend
					app.setScreen(new RoomScreen(app, new ExtStage(480, 480,
							854, 854), new OneGunRoom(app,
							new GameLogic(GameLogic.MODE_LEGEND_GAME))));
				if (gModeBox.getSelectedIndex() == 2)//free mode
					app.setScreen(new RoomScreen(app, new ExtStage(480, 480,
							854, 854), new OneGunRoom(app,
							new GameLogic(GameLogic.MODE_FREE_GAME))));
				if (gModeBox.getSelectedIndex() == 3)//bot game
					app.setScreen(new RoomScreen(app, new ExtStage(480, 480,
							854, 854), new OneGunRoom(app,
							new GameLogic(GameLogic.MODE_BOT_GAME))));
				if (gModeBox.getSelectedIndex() == 4)// Battle Royale 
					app.setScreen(new RoomScreen(app, new ExtStage(480, 480,
							854, 854), new OneGunRoom(app,
							new GameLogic(GameLogic.MODE_BATTLE_ROYALE))));
				return true;
			}
		});
		// This name is what lets checkWindows detect that the window is on the stage.
		window.setName(AV_WINDOW);
		// The window is a fixed 400x400 table: the greeting row, then one label-and-control pair
		// per row, then the Save button.
		window.setSize(400, 400);
		window.add(greatings).center();
		window.row().center();
		window.add(name);
		window.add(tname);
		window.row();
		window.add(head);
		window.add(revolverSelectBox);
		window.row();
		window.add(body);
		window.add(locationSelectBox);
		window.row();
		window.add(accessories);
		window.add(moverRSelectBox);
		window.row();
		window.add(gmode);
		window.add(gModeBox);
		window.row();
		window.add(button);

		Button closeButton = new TextButton("X", skin, "default");
		// A ClickListener fires on release over the button, while Save acts on touchDown. Closing
		// only removes the window and saves nothing.
		closeButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				window.remove();
			}
		});
		// The close button sits in the window's title bar, sized 40x20.
		window.getTitleTable().add(closeButton).size(40, 20);
		return window;
	}

}
