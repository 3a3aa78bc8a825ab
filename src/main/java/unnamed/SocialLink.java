/*
 * Enumerates social network links, each pairing an icon texture path with a URL, both read through
 * getters and fixed per constant.
 */
package unnamed;

public enum SocialLink {
  INSTAGRAM("ui/lgscreen/new/icon_inst.png", "https://www.instagram.com/examplegame/"),
  TIKTOK("ui/lgscreen/new/icon_tiktok.png", "https://www.tiktok.com/@examplegame"),
  FACEBOOK("ui/lgscreen/new/icon_facebook.png", "https://www.facebook.com/examplegame"),
  VK("ui/lgscreen/new/icon_vk.png", "https://vk.com/examplegame"),
  YOUTUBE("ui/lgscreen/new/icon_youtube.png", "https://www.youtube.com/channel/examplegame"),
  /**
   * values() returns the constants in declaration order, from Instagram first to Discord last.
   */
  DISCORD("ui/lgscreen/new/icon_discord.png", "https://discord.gg/examplegame");

  private final String iconPath;
  private final String url;

  SocialLink(String iconPath, String url) {
    this.iconPath = iconPath;
    this.url = url;
  }

  public String getIconPath() {
    return iconPath;
  }

  public String getUrl() {
    return url;
  }
}
