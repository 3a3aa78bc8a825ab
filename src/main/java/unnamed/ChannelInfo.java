package unnamed;

/**
 * Side information of one granule in one channel of an MP3 Layer III frame. GranuleInfo allocates
 * two of them; no decoder reads them.
 */
class ChannelInfo {
}
