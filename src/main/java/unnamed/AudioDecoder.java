package unnamed;

public class AudioDecoder {
    private PcmWriter output;
    private SampleBuffer leftBuffer;
    private SampleBuffer rightBuffer;
    private LayerThreeDecoder stereoProcessor;
    private LayerTwoDecoder secondLayer;
    private LayerOneDecoder firstLayer;
    private int sampleRate;
    private int channels;
    private boolean initialized;

    public AudioDecoder() {
    }

    /**
     * The first frame fixes the channel count, sample rate and sample buffers for the decoder's
     * lifetime. setOutput must be called before that, or a RuntimeException is thrown and the next
     * call tries again.
     */
    public PcmWriter decodeFrame(FrameHeader header, BitStream stream) throws DecodeException {
        if(!this.initialized) {
            this.initialize(header);
        }

        LayerDecoder decoder = this.selectLayer(header, stream, header.getLayer());
        decoder.decode();
        return this.output;
    }

    public void setOutput(PcmWriter buffer) {
        this.output = buffer;
    }

    protected DecodeException createError(int errorCode, Throwable cause) {
        return new DecodeException(errorCode, cause);
    }

    /**
     * Each layer decoder is created on first use with the stream, header and buffers of that call,
     * then reused for later frames. An unknown layer throws error 513.
     */
    protected LayerDecoder selectLayer(FrameHeader header, BitStream stream, int layer) throws DecodeException {
        LayerDecoder instance = null;
        switch(layer) {
            case 1:
                if(this.firstLayer == null) {
                    this.firstLayer = new LayerOneDecoder();
                    this.firstLayer.setup(stream, header, this.leftBuffer, this.rightBuffer, this.output, 0);
                }

                instance = this.firstLayer;
                break;
            case 2:
                if(this.secondLayer == null) {
                    this.secondLayer = new LayerTwoDecoder();
                    this.secondLayer.setup(stream, header, this.leftBuffer, this.rightBuffer, this.output, 0);
                }

                instance = this.secondLayer;
                break;
            case 3:
                if(this.stereoProcessor == null) {
                    this.stereoProcessor = new LayerThreeDecoder(stream, header, this.leftBuffer, this.rightBuffer, this.output, 0);
                }

                instance = this.stereoProcessor;
        }

        if(instance != null) {
            return instance;
        } else {
            throw this.createError(513, (Throwable)null);
        }
    }

    private void initialize(FrameHeader header) {
        float scalefactor = 32700.0F;
        int channelMode = header.getChannelMode();
        header.getLayer();
        // Only channel mode 3 gives one channel. The right buffer then stays null.
        byte numChannels = (byte)(channelMode == 3?1:2);
        if(this.output == null) {
            throw new RuntimeException("Output buffer was not set.");
        } else {
            this.leftBuffer = new SampleBuffer(0, scalefactor, (short[])null);
            if(numChannels == 2) {
                this.rightBuffer = new SampleBuffer(1, scalefactor, (short[])null);
            }

            this.channels = numChannels;
            this.sampleRate = header.getSampleRate();
            this.initialized = true;
        }
    }
}
