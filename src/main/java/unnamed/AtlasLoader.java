/*
 * Loads texture atlases through the asset manager in two phases. getDependencies parses the atlas
 * file and queues one texture per page, carrying that page's format, mipmap and filter settings.
 * load then attaches the loaded textures to the parsed pages and builds the atlas. The parsed data
 * is kept in a field between the two calls, so each load needs a getDependencies call before it.
 */
package unnamed;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader.TextureAtlasParameter;
import com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

/** Atlas loader that looks up page textures by paths with forward slashes
 * @see com.badlogic.gdx.assets.loaders.TextureAtlasLoader */
class AtlasLoader extends TextureAtlasLoader {
    private TextureAtlas.TextureAtlasData atlasData;
    final GameAssets owner;

    AtlasLoader(GameAssets s, FileHandleResolver resolver) {
        super(resolver);
        this.owner = s;
    }

    @Override
    public TextureAtlas load(AssetManager assetManager, String fileName, FileHandle atlasFile, TextureAtlasParameter parameter) {
        for (TextureAtlas.TextureAtlasData.Page page : atlasData.getPages()) {
            // Each texture key is looked up with every backslash turned into a forward slash, so a
            // page path such as anims\smoke1.png is fetched as anims/smoke1.png.
            page.texture = assetManager.get(page.textureFile.path().replaceAll("\\\\", "/"), Texture.class);
        }

        TextureAtlas atlas = new TextureAtlas(atlasData);
        // Clearing the field means a load with no getDependencies call before it throws on the
        // null data rather than reusing the pages of an earlier atlas.
        atlasData = null; // re-set atlasData after use
        return atlas;
    }

    @Override
    public Array<AssetDescriptor> getDependencies (String fileName, FileHandle atlasFile, TextureAtlasParameter parameter) {
        FileHandle imgDir = atlasFile.parent();

        // A null parameter means the atlas is parsed unflipped.
        if (parameter != null)
            atlasData = new TextureAtlas.TextureAtlasData(atlasFile, imgDir, parameter.flip);
        else {
            atlasData = new TextureAtlas.TextureAtlasData(atlasFile, imgDir, false);
        }

        Array<AssetDescriptor> dependencies = new Array();
        for (TextureAtlas.TextureAtlasData.Page page : atlasData.getPages()) {
            TextureParameter params = new TextureParameter();
            params.format = page.format;
            params.genMipMaps = page.useMipMaps;
            params.minFilter = page.minFilter;
            params.magFilter = page.magFilter;
            dependencies.add(new AssetDescriptor(page.textureFile, Texture.class, params));
        }
        return dependencies;
    }
}
