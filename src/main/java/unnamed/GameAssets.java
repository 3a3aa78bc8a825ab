/*
 * Holds one asset manager that every static method here shares. The constructor creates it,
 * installs custom loaders for atlases and FreeType fonts, and reads an optional index of asset
 * names. loadResources, loadSkin and the load methods queue assets rather than loading them, and
 * each onValue call advances that queue, optionally within a time budget. The get methods return
 * finished assets by path and fail for assets that are not loaded yet, so the constructor must run
 * first and callers must wait for loading. The remaining static helpers map numeric ids to atlas
 * regions or file paths.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.SkinLoader;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGeneratorLoader;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Implements Updatable through onValue, which is what turns queued assets into loaded ones.
 */
public class GameAssets implements Updatable {
    /**
     * Assigned only in the constructor, so each new GameAssets replaces it, and static calls made
     * before the first construction see null.
     */
    private static AssetManager manager;
    public static ShipPathBuilder resourcesA = new ShipPathBuilder();
    public static EquipmentPathBuilder resourcesB = new EquipmentPathBuilder();
    /**
     * Milliseconds that onValue lets the manager keep loading per call; 0, the default, selects a
     * single update step.
     */
    private int updateTimeout;
    /**
     * Asset names from assets.index, one per line; nothing here clears it, so repeated
     * constructions add to it and duplicates collapse.
     */
    public static final Set<String> assetIndex = new HashSet<String>();

    /**
     * Shared by every texture queued with linear filtering; repeatParameter also tiles in both
     * directions and is used only for the regalia repeat strips.
     */
    private static final TextureLoader.TextureParameter linearParameter = new LinearTextureParameter();
    private static final TextureLoader.TextureParameter repeatParameter = new RepeatTextureParameter();
    /**
     * Zero-length result shared by all getRegaliaTextures(-1) calls.
     */
    private static final Texture[] emptyTextures = new Texture[0];
    /**
     * Built on the first getRegaliaTextures call with an id other than -1. Rows 0 to 3 are top1,
     * top2, top3 and top10, and the columns are center anchor, repeat strip and side anchor.
     */
    private static Texture[][] regaliaTextures;

    /**
     * Indexed by top type in getRankMiniRegion: 0 gives reg_gold, 1 reg_silver, 2 reg_bronze and 3
     * reg_common.
     */
    private final static String[] rankMiniNames = {"reg_gold", "reg_silver", "reg_bronze", "reg_common"};

    public GameAssets() {
        // setupLoaders runs right after the manager exists, so every later load of atlases and
        // .ttf fonts goes through the installed loaders.
        manager = new AssetManager();
        setupLoaders();
        readAssetIndex();
    }

    private void readAssetIndex() {
        FileHandle indexFile = Gdx.files.internal("assets.index");
        // Without the index file the set keeps its current contents, which are empty on the first
        // construction.
        if(!indexFile.exists()) return;
        // The whole file is read as one string and split on newline characters; String.split drops
        // trailing empty strings, so a final newline adds no entry.
        assetIndex.addAll(Arrays.asList(indexFile.readString().split("\n")));
    }

    public static void loadFonts() {
        AppContext.logger.info(GameAssets.class.getSimpleName() + ": loading fonts...");
        // Font loading is handed to BitmapFontLoader bound to the shared manager.
        BitmapFontLoader fontLoader = new BitmapFontLoader(manager);
        fontLoader.load();
    }

    public static void loadResources() {
        AppContext.logger.info(GameAssets.class.getSimpleName() + ": loading resources...");
        // Each call only queues the file, and nothing is read until onValue drives manager
        // updates. Every texture here uses linear filtering except the regalia repeat strips.
        manager.load("vinet.png", Texture.class, linearParameter);
        manager.load("ship_dot.png", Texture.class, linearParameter);
        manager.load("gradient.png", Texture.class, linearParameter);
        manager.load("flame.png", Texture.class, linearParameter);
        manager.load("map_cursor.png", Texture.class, linearParameter);
        manager.load("ships/spaceball.png", Texture.class, linearParameter);


        manager.load("icons/dot.png", Texture.class, linearParameter);
        manager.load("icons/icon_radiation.png", Texture.class, linearParameter);
        manager.load("notexture.png", Texture.class, linearParameter);
        manager.load("ui/shop_item_bg.png", Texture.class, linearParameter);
        manager.load("ui/map_btn/MapButton.png", Texture.class, linearParameter);
        manager.load("ui/map_btn/MapButtonActive.png", Texture.class, linearParameter);

        manager.load("ui/map_btn/tpicon.png", Texture.class, linearParameter);
        manager.load("ui/map_btn/tradeicon.png", Texture.class, linearParameter);
        manager.load("ui/map_btn/questicon.png", Texture.class, linearParameter);

        manager.load("icons/icon_triangle.png", Texture.class, linearParameter);
        manager.load("icons/bigtarg.png", Texture.class, linearParameter);
        manager.load("icons/shuttle.png", Texture.class, linearParameter);
        manager.load("icons/circle.png", Texture.class, linearParameter);
        manager.load("icons/circlefilled.png", Texture.class, linearParameter);

        manager.load("icons/message.png", Texture.class, linearParameter);
        manager.load("icons/clan.png", Texture.class, linearParameter);
        manager.load("icons/user.png", Texture.class, linearParameter);
        manager.load("icons/info.png", Texture.class, linearParameter);
        manager.load("icons/danger.png", Texture.class, linearParameter);
        manager.load("icons/success.png", Texture.class, linearParameter);
        manager.load("icons/attack.png", Texture.class, linearParameter);
        manager.load("icons/cpanel.png", Texture.class, linearParameter);
        manager.load("icons/swap.png", Texture.class, linearParameter);

        manager.load("icons/exts/explosion.png", Texture.class, linearParameter);
        manager.load("icons/exts/invis.png", Texture.class, linearParameter);
        manager.load("icons/exts/emp.png", Texture.class, linearParameter);
        manager.load("icons/exts/entransfer.png", Texture.class, linearParameter);
        manager.load("icons/exts/fastrep.png", Texture.class, linearParameter);
        manager.load("icons/exts/emp.png", Texture.class, linearParameter);

        manager.load("icons/exts/sm/explosion.png", Texture.class, linearParameter);
        manager.load("icons/exts/sm/shield.png", Texture.class, linearParameter);
        manager.load("icons/exts/sm/invis.png", Texture.class, linearParameter);
        manager.load("icons/exts/sm/emp.png", Texture.class, linearParameter);
        manager.load("icons/exts/sm/entransfer.png", Texture.class, linearParameter);
        manager.load("icons/exts/sm/fastrep.png", Texture.class, linearParameter);
        manager.load("icons/exts/sm/emp.png", Texture.class, linearParameter);

        manager.load("icons/teleport.png", Texture.class, linearParameter);
        manager.load("icons/laser_btn.png", Texture.class, linearParameter);
        manager.load("icons/aslaser_btn.png", Texture.class, linearParameter);
        manager.load("icons/laser.png", Texture.class, linearParameter);
        manager.load("icons/speed.png", Texture.class, linearParameter);
        manager.load("icons/exts/shield.png", Texture.class, linearParameter);


        manager.load("icons/solar_lg.png", Texture.class, linearParameter);
        manager.load("icons/vega_lg.png", Texture.class, linearParameter);
        manager.load("icons/orion_lg.png", Texture.class, linearParameter);

        manager.load("icons/solar_sm.png", Texture.class, linearParameter);
        manager.load("icons/vega_sm.png", Texture.class, linearParameter);
        manager.load("icons/orion_sm.png", Texture.class, linearParameter);

        manager.load("icons/clan_sm.png", Texture.class, linearParameter);
        manager.load("icons/info_sm.png", Texture.class, linearParameter);
        manager.load("icons/global_sm.png", Texture.class, linearParameter);
        manager.load("icons/squad_sm.png", Texture.class, linearParameter);

        manager.load("icons/language.png", Texture.class, linearParameter);

        manager.load("icons/server.png", Texture.class, linearParameter);

        manager.load("icons/el_energy.png", Texture.class, linearParameter);
        manager.load("icons/nu_energy.png", Texture.class, linearParameter);
        manager.load("icons/gr_energy.png", Texture.class, linearParameter);
        manager.load("icons/mg_energy.png", Texture.class, linearParameter);

        manager.load("icons/send.png", Texture.class, linearParameter);

        manager.load("icons/quests.png", Texture.class, linearParameter);
        manager.load("icons/search.png", Texture.class, linearParameter);
        manager.load("icons/confi_1.png", Texture.class, linearParameter);
        manager.load("icons/confi_2.png", Texture.class, linearParameter);
        manager.load("icons/confi_circle.png", Texture.class, linearParameter);
        manager.load("icons/map_dot.png", Texture.class, linearParameter);
        manager.load("icons/confi_round.png", Texture.class, linearParameter);

        manager.load("objects/missiles/rocket1.png", Texture.class, linearParameter);
        manager.load("objects/missiles/rocket2.png", Texture.class, linearParameter);
        manager.load("objects/missiles/rocket3.png", Texture.class, linearParameter);

        manager.load("icons/rocket1icon.png", Texture.class, linearParameter);
        manager.load("icons/rocket2icon.png", Texture.class, linearParameter);
        manager.load("icons/rocket3icon.png", Texture.class, linearParameter);

        manager.load("objects/missiles/laser1.png", Texture.class, linearParameter);
        manager.load("objects/missiles/laser2.png", Texture.class, linearParameter);
        manager.load("objects/missiles/laser3.png", Texture.class, linearParameter);
        manager.load("objects/missiles/laser4.png", Texture.class, linearParameter);
        manager.load("objects/missiles/laser5.png", Texture.class, linearParameter);
        manager.load("objects/missiles/laser6.png", Texture.class, linearParameter);
        manager.load("objects/missiles/hydro.png", Texture.class, linearParameter);
        manager.load("objects/missiles/jenta.png", Texture.class, linearParameter);
        manager.load("objects/missiles/mali.png", Texture.class, linearParameter);
        manager.load("objects/missiles/plarion.png", Texture.class, linearParameter);

        manager.load("objects/missiles/xeon.png", Texture.class, linearParameter);
        manager.load("objects/missiles/bangoliour.png", Texture.class, linearParameter);
        manager.load("objects/missiles/zavientos.png", Texture.class, linearParameter);
        manager.load("objects/missiles/magmius.png", Texture.class, linearParameter);
        manager.load("objects/missiles/tark.png", Texture.class, linearParameter);


        // atlases
        manager.load("anims/wallshield.atlas", TextureAtlas.class);
        // Atlases are queued without parameters and go through AtlasLoader, which also queues each
        // page texture as a dependency.
        manager.load("anims/smoke1.atlas", TextureAtlas.class);
        manager.load("anims/smoke2.atlas", TextureAtlas.class);
        manager.load("anims/smoke3.atlas", TextureAtlas.class);

        // Regions of this atlas are looked up by name in getRankRegion and getWeaponRankRegion.
        manager.load("icons/ranks.atlas", TextureAtlas.class);

        manager.load("objects/nimbus.atlas", TextureAtlas.class);
        manager.load("objects/ares.atlas", TextureAtlas.class);
        manager.load("objects/nimbus_red.atlas", TextureAtlas.class);
        manager.load("objects/ares_red.atlas", TextureAtlas.class);
        manager.load("objects/nimbus_blue.atlas", TextureAtlas.class);
        manager.load("objects/ares_blue.atlas", TextureAtlas.class);
        manager.load("objects/nimbus_yellow.atlas", TextureAtlas.class);
        manager.load("objects/ares_yellow.atlas", TextureAtlas.class);

        manager.load("anims/engsmokes.atlas", TextureAtlas.class);
        manager.load("anims/engflames.atlas", TextureAtlas.class);
        manager.load("anims/engsmokes_orange.atlas", TextureAtlas.class);
        manager.load("anims/engflames_orange.atlas", TextureAtlas.class);
        manager.load("anims/teleport.atlas", TextureAtlas.class);
        manager.load("anims/explosion.atlas", TextureAtlas.class);

        manager.load("icons/ico_ok.png", Texture.class, linearParameter);
        manager.load("icons/ico_cancel.png", Texture.class, linearParameter);
        manager.load("icons/ico_add.png", Texture.class, linearParameter);

        manager.load("ui/missions_bg.jpg", Texture.class, linearParameter);
        manager.load("ui/miner.png", Texture.class, linearParameter);
        manager.load("ui/miner_shine.png", Texture.class, linearParameter);

        manager.load("icons/hud_icons.atlas", TextureAtlas.class);
        manager.load("ui/ui_els.atlas", TextureAtlas.class);
        manager.load("ui/auction/auction_slot_back.png", Texture.class, linearParameter);
        manager.load("ui/auction/auction_slot_elite.png", Texture.class, linearParameter);
        manager.load("ui/auction/black_slot.png", Texture.class, linearParameter);
        manager.load("ui/auction/white_slot.png", Texture.class, linearParameter);
        manager.load("ui/auction/pcs_plate.png", Texture.class, linearParameter);
        manager.load("ui/auction/image_shadow.png", Texture.class, linearParameter);
        manager.load("ui/auction/dark_back.png", Texture.class, linearParameter);
        manager.load("ui/auction/button_ok.png", Texture.class, linearParameter);
        manager.load("ui/auction/button_cancel.png", Texture.class, linearParameter);
        manager.load("ui/auction/icon_clock.png", Texture.class, linearParameter);
        manager.load("ui/auction/text_field_back.png", Texture.class, linearParameter);
        manager.load("ui/auction/cursor.png", Texture.class, linearParameter);
        manager.load("ui/auction/auction_bid_back.png", Texture.class, linearParameter);
        manager.load("ui/auction/auction_bid_elite.png", Texture.class, linearParameter);
        manager.load("ui/auction/arrow.png", Texture.class, linearParameter);
        manager.load("ui/auction/elite_ico.png", Texture.class, linearParameter);

        manager.load("icons/minus_button.png", Texture.class, linearParameter);
        manager.load("icons/plus_button.png", Texture.class, linearParameter);
        manager.load("icons/reset_button.png", Texture.class, linearParameter);

        manager.load("ui/store.atlas", TextureAtlas.class);
        manager.load("ui/cpanel/store_button.png", Texture.class, linearParameter);
        manager.load("ui/store/store_item_preview_bg.jpg", Texture.class, linearParameter);
        manager.load("ui/store/store_item_preview_bg_wide.jpg", Texture.class, linearParameter);

        manager.load("hud/low_ammo.png", Texture.class, linearParameter);

        manager.load("ui/socials.atlas", TextureAtlas.class);

        // The engine sound is the only audio asset queued in this method.
        manager.load("audio/sounds/engine.wav", Sound.class);

        manager.load("ui/circle1.png", Texture.class, linearParameter);
        manager.load("ui/circle2.png", Texture.class, linearParameter);
        manager.load("ui/circle3.png", Texture.class, linearParameter);
        manager.load("ui/circle4.png", Texture.class, linearParameter);

        // Each regalia tier has a center anchor, a side anchor and a repeat strip.
        // getRegaliaTextures reads these twelve textures and fails if it is first called before
        // they finish loading.
        manager.load("ui/clan/regalia/top1_anchor_center.png", Texture.class, linearParameter);
        manager.load("ui/clan/regalia/top1_anchor_side.png", Texture.class, linearParameter);
        // Repeat strips use repeatParameter, so the texture wraps in both directions when drawn
        // larger than its own size.
        manager.load("ui/clan/regalia/top1_repeat.png", Texture.class, repeatParameter);

        manager.load("ui/clan/regalia/top2_anchor_center.png", Texture.class, linearParameter);
        manager.load("ui/clan/regalia/top2_anchor_side.png", Texture.class, linearParameter);
        manager.load("ui/clan/regalia/top2_repeat.png", Texture.class, repeatParameter);

        manager.load("ui/clan/regalia/top3_anchor_center.png", Texture.class, linearParameter);
        manager.load("ui/clan/regalia/top3_anchor_side.png", Texture.class, linearParameter);
        manager.load("ui/clan/regalia/top3_repeat.png", Texture.class, repeatParameter);

        manager.load("ui/clan/regalia/top10_anchor_center.png", Texture.class, linearParameter);
        manager.load("ui/clan/regalia/top10_anchor_side.png", Texture.class, linearParameter);
        manager.load("ui/clan/regalia/top10_repeat.png", Texture.class, repeatParameter);

        // Holds the reg_* regions named in rankMiniNames.
        manager.load("ui/clan/regalia/rank_mini.atlas", TextureAtlas.class);

        manager.load("icons/priority_icon.png", Texture.class, linearParameter);

        manager.load("icons/icon_lock_closest_b.png", Texture.class, linearParameter);
        manager.load("icons/icon_lock_closest_u.png", Texture.class, linearParameter);

        manager.load("hud/sector.png", Texture.class, linearParameter);
        manager.load("hud/aim_collectable.png", Texture.class, linearParameter);

        manager.load("ui/elements/panel2/left_panel_inner.png", Texture.class, linearParameter);
        manager.load("ui/elements/panel2/right_panel_inner.png", Texture.class, linearParameter);

        manager.load("hud/bg_shadow.png", Texture.class, linearParameter);
        manager.load("hud/map_container.png", Texture.class, linearParameter);

        manager.load("ui/elements/common/scroll_line.png", Texture.class, linearParameter);
        manager.load("ui/elements/common/scroll_knob.png", Texture.class, linearParameter);
    }

    private void setupLoaders() {
        InternalFileHandleResolver resolver = new InternalFileHandleResolver();
        // Replaces the manager's default atlas loader, so every TextureAtlas queued later finds
        // its page textures under forward-slash paths.
        manager.setLoader(TextureAtlas.class, new AtlasLoader(this, resolver));
        manager.setLoader(FreeTypeFontGenerator.class, new FreeTypeFontGeneratorLoader(resolver));
        // Registered for the .ttf suffix only, so BitmapFont paths ending in .ttf are generated
        // with FreeType while other font files keep the default loader. This loader requests a
        // FreeTypeFontGenerator dependency, which the loader registered just above provides.
        manager.setLoader(BitmapFont.class, ".ttf", new FreetypeFontLoader(resolver));
    }

    public static boolean isLoaded(String path) {
        // True only once the asset has finished loading, not while it is merely queued.
        return manager.isLoaded(path);
    }

    private static Object get(String path, Class<?> type) {
        // Shared by the typed getters below, which cast the result; the manager throws when the
        // path is not loaded as that type.
        return manager.get(path, type);
    }

    public static Texture getTexture(String path) {
        return (Texture) get(path, Texture.class);
    }

    public static TextureAtlas getAtlas(String path) {
        return (TextureAtlas) get(path, TextureAtlas.class);
    }

    public static void loadTexture(String path) {
        // Uses the same linear filtering as loadResources; getTexture succeeds only after later
        // onValue calls have finished this texture.
        manager.load(path, Texture.class, linearParameter);
    }

    public static void loadAtlas(String path) {
        // Goes through AtlasLoader like the atlases in loadResources.
        manager.load(path, TextureAtlas.class);
    }

    public static Music getMusic(String path) {
        return (Music) get(path, Music.class);
    }

    public static void loadMusic(String path) {
        manager.load(path, Music.class);
    }

    public static Sound getSound(String path) {
        return (Sound) get(path, Sound.class);
    }

    public static void loadSound(String path) {
        manager.load(path, Sound.class);
    }


    // fonts
    public static BitmapFont getFont(String path) {
        // Paths ending in .ttf are produced by the FreeType loader set up in setupLoaders.
        return (BitmapFont) get(path, BitmapFont.class);
    }

    public static Skin getSkin(String path) {
        return (Skin) get(path, Skin.class);
    }

    public static AssetManager getManager() {
        // Gives direct access to the shared manager for queries that the wrappers here do not
        // cover.
        return manager;
    }

    public static void loadSkin() {
        // Resources handed to SkinLoader; the font stored under default-font can then be
        // referenced by that name from the skin JSON.
        ObjectMap<String, Object> defaultFont = new ObjectMap<String, Object>();
        // getFont fails unless osans16.ttf is already loaded, so this method must run after fonts
        // have finished loading.
        BitmapFont font = getFont("osans16.ttf");
        defaultFont.put("default-font", font);
        manager.load("uiskin.atlas", TextureAtlas.class);
        // The parameter makes the skin depend on uiskin.atlas. The skin is only queued here, and
        // getSkin("uiskin.json") works after onValue has completed it.
        manager.load("uiskin.json", Skin.class,
                new SkinLoader.SkinParameter("uiskin.atlas", defaultFont));
    }

    public static TextureRegion getRankRegion(int rankId) {
        String name = null;

        // Ids -2 and -1 are checked before the Ranks constants, and the first matching branch
        // picks the region name looked up in icons/ranks.atlas.
        if (rankId == -2) name = "traitor";
        else if (rankId == -1) name = "admin";
        else if (rankId == Ranks.PRIVATE) name = "private";
        else if (rankId == Ranks.SERGEANT) name = "sergeant";
        else if (rankId == Ranks.LIEUTENANT) name = "lieutenant";
        else if (rankId == Ranks.CAPTAIN) name = "captain";
        else if (rankId == Ranks.MAJOR) name = "major";
        else if (rankId == Ranks.COLONEL) name = "colonel";
        else if (rankId == Ranks.MAJOR_GENERAL) name = "gen-maj";
        else if (rankId == Ranks.COLONEL_GENERAL) name = "gen-col";
        else if (rankId == Ranks.GENERAL) name = "general";
        else if (rankId == Ranks.MARSHAL) name = "marshal";

        return getAtlas("icons/ranks.atlas").findRegion(name);
    }

    public static TextureRegion getWeaponRankRegion(int rankId) {
        String name = null;

        // Each of the four weapon ranks maps to one of the regions wr1 to wr4, in the same ranks
        // atlas that getRankRegion uses.
        if (rankId == WeaponRanks.RANK_1) name = "wr1";
        else if (rankId == WeaponRanks.RANK_2) name = "wr2";
        else if (rankId == WeaponRanks.RANK_3) name = "wr3";
        else if (rankId == WeaponRanks.RANK_4) name = "wr4";

        return getAtlas("icons/ranks.atlas").findRegion(name);
    }

    /** Returns the regalia textures {anchor center, repeat, anchor side} for the given top type; -1 gives an empty array */
    public static Texture[] getRegaliaTextures(int rankId) {
        // -1 returns the shared empty array without touching the manager, so it works even before
        // the regalia textures load.
        if(rankId == -1) {
            return emptyTextures;
        }
        // The cache is filled once and reused by later calls, so all twelve regalia textures must
        // already be loaded at the first call with an id other than -1.
        if(regaliaTextures == null) {
            regaliaTextures = new Texture[4][3];
            regaliaTextures[0][0] = getTexture("ui/clan/regalia/top1_anchor_center.png");
            regaliaTextures[0][1] = getTexture("ui/clan/regalia/top1_repeat.png");
            regaliaTextures[0][2] = getTexture("ui/clan/regalia/top1_anchor_side.png");
            regaliaTextures[1][0] = getTexture("ui/clan/regalia/top2_anchor_center.png");
            regaliaTextures[1][1] = getTexture("ui/clan/regalia/top2_repeat.png");
            regaliaTextures[1][2] = getTexture("ui/clan/regalia/top2_anchor_side.png");
            regaliaTextures[2][0] = getTexture("ui/clan/regalia/top3_anchor_center.png");
            regaliaTextures[2][1] = getTexture("ui/clan/regalia/top3_repeat.png");
            regaliaTextures[2][2] = getTexture("ui/clan/regalia/top3_anchor_side.png");
            regaliaTextures[3][0] = getTexture("ui/clan/regalia/top10_anchor_center.png");
            regaliaTextures[3][1] = getTexture("ui/clan/regalia/top10_repeat.png");
            regaliaTextures[3][2] = getTexture("ui/clan/regalia/top10_anchor_side.png");
        }
        // rankId is the row index: 2 gives the top3 textures and 3 the top10 ones. Callers pass -1
        // or a value from 0 to 3.
        return regaliaTextures[rankId];
    }

    public static TextureRegion getRankMiniRegion(int topType) {
        // Any negative top type returns null instead of a region.
        if(topType < 0) {
            return null;
        }
        // topType indexes rankMiniNames, so 1 looks up reg_silver; the rank_mini atlas must
        // already be loaded.
        return getAtlas("ui/clan/regalia/rank_mini.atlas").findRegion(rankMiniNames[topType]);
    }

    public static String getEnergyIconPath(int type) {
        String path;
        // The branches are exclusive: 3 maps to mg, 1 to el and 2 to nu, and every other value,
        // such as 0 or 7, falls through to gr_energy.
        if (type == 3) {
            path = "icons/mg_energy.png";
        }
        else if (type == 1) {
            path = "icons/el_energy.png";
        }
        else if (type == 2) {
            path = "icons/nu_energy.png";
        }
        else {
            path = "icons/gr_energy.png";
        }
        return path;
    }

    public static String getRocketIconPath(int type) {
        String path;
        // Types 1 and 2 have their own icons; any other value, including 0, gets rocket3icon.
        if(type == 1){
            path = "icons/rocket1icon.png";
        }else if(type == 2){
            path = "icons/rocket2icon.png";
        }else {path = "icons/rocket3icon.png";}
        return path;
    }

    public static String getEquipmentIconPath(int type) {
        // The default equals the type 1 name, so type 1 and any unlisted type both give
        // objects/equipment/nbomb.png.
        String name = "nbomb.png";

        // These are separate ifs rather than else-ifs, but each compares with a different value,
        // so at most one assignment takes effect.
        if (type == 1) name = "nbomb.png";
        if (type == 2) name = "wshield.png";
        if (type == 4) name = "invis.png";
        if (type == 3) name = "emp.png";
        if (type == 6) name = "entrans.png";
        if (type == 5) name = "fastrep.png";
        if (type == 7) name = "acmpr.png";

        return "objects/equipment/" + name;
    }

    public static String getExtensionIconPath(int type) {
        // Types outside 1 to 6, for example 0 or 7, keep icons/mg_energy.png.
        String path = "icons/mg_energy.png";

        // Every small extension icon returned here is queued in loadResources.
        if (type == 1) path = "icons/exts/sm/explosion.png";
        if (type == 2) path = "icons/exts/sm/shield.png";
        if (type == 4) path = "icons/exts/sm/invis.png";
        if (type == 3) path = "icons/exts/sm/emp.png";
        if (type == 6) path = "icons/exts/sm/entransfer.png";
        if (type == 5) path = "icons/exts/sm/fastrep.png";

        return path;
    }

    public static String getTeleportIconPath(int tpId) {
        // Ids 1 to 4 and 11 have their own icons; any other id, such as 0 or 5, gives tps/tp1.png.
        String path = "tps/tp1.png";

        if (tpId == 1) path = "tps/m1_tp.png";
        if (tpId == 2) path = "tps/m2_tp.png";
        if (tpId == 3) path = "tps/m3_tp.png";
        if (tpId == 4) path = "tps/m4_tp.png";
        if (tpId == 11) path = "tps/m11_tp.png";

        return path;
    }

    public static String getActiveTeleportIconPath(int tpId) {
        // Mirrors getTeleportIconPath with _active file names, so both methods give dedicated
        // icons to the same ids.
        String path = "tps/tp1_active.png";

        if (tpId == 1) path = "tps/m1_tp_active.png";
        if (tpId == 2) path = "tps/m2_tp_active.png";
        if (tpId == 3) path = "tps/m3_tp_active.png";
        if (tpId == 4) path = "tps/m4_tp_active.png";
        if (tpId == 11) path = "tps/m11_tp_active.png";

        return path;
    }

    public static String getResourcePreviewPath(int type) {
        // File numbers are one-based: type 0 gives resource_1.png and type 4 gives resource_5.png.
        return "objects/collectables/resources/previews/resource_" + (type + 1) + ".png";
    }

    @Override
    public void onValue(float delta) {
        // The delta is not used; how much loads per call depends only on updateTimeout.
        try {
            // With 0 the manager performs a single update step. Otherwise update(millis) keeps
            // loading until the queue is empty or that many milliseconds have passed; for example,
            // 16 lets one call spend about one frame at 60 Hz.
            if (updateTimeout == 0)
                manager.update();
            else
                manager.update(updateTimeout);
        } catch (Exception e) {
            // A loading error is printed rather than passed on, so the caller of onValue keeps
            // running.
            e.printStackTrace();
        }
    }

    /**
     * Takes milliseconds per onValue call; 0 restores single-step updates.
     */
    public void setUpdateTimeout(int updateTimeout) {
        this.updateTimeout = updateTimeout;
    }
}
