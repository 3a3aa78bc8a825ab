/*
 * Decodes one MPEG audio frame per call into a shared PcmWriter. setOutput must be called before
 * the first decodeFrame, which builds the synthesis filters from that frame's header. selectLayer
 * then creates the decoder for the header's layer on first use and reuses it for later frames.
 * Each layer decoder is bound to the stream, filters and output that exist when it is created.
 */
package unnamed;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.DecoderException;
import javazoom.jl.decoder.FrameDecoder;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.LayerIIIDecoder;
import javazoom.jl.decoder.SynthesisFilter;

public class AudioDecoder {
    private PcmWriter output;
    private SynthesisFilter leftBuffer;
    private SynthesisFilter rightBuffer;
    private LayerIIIDecoder stereoProcessor;
    private LayerTwoDecoder secondLayer;
    private LayerOneDecoder firstLayer;
    private int sampleRate;
    private int channels;
    private boolean initialized;

    public AudioDecoder() {
    }

    /**
     * Returns the PcmWriter given to setOutput, the same object on every call, which the layer
     * decoder writes into.
     */
    public PcmWriter decodeFrame(Header header, Bitstream stream) throws DecoderException {
        if(!this.initialized) {
            this.initialize(header);
        }

        FrameDecoder decoder = this.selectLayer(header, stream, header.layer());
        decoder.decodeFrame();
        return this.output;
    }

    public void setOutput(PcmWriter buffer) {
        this.output = buffer;
    }

    protected DecoderException createError(int errorCode, Throwable cause) {
        return new DecoderException(errorCode, cause);
    }

    /**
     * Each layer decoder is set up only once, so replacing the output or stream after its first
     * use does not reach it.
     */
    protected FrameDecoder selectLayer(Header header, Bitstream stream, int layer) throws DecoderException {
        FrameDecoder instance = null;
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
                    this.stereoProcessor = new LayerIIIDecoder(stream, header, this.leftBuffer, this.rightBuffer, this.output, 0);
                }

                instance = this.stereoProcessor;
        }

        // Layers other than 1, 2 or 3 leave instance null and end in the exception built by
        // createError.
        if(instance != null) {
            return instance;
        } else {
            throw this.createError(513, (Throwable)null);
        }
    }

    private void initialize(Header header) {
        float scalefactor = 32700.0F;
        int channelMode = header.mode();
        header.layer();
        // Header mode 3 gives one channel, and every other mode gives two.
        byte numChannels = (byte)(channelMode == 3?1:2);
        if(this.output == null) {
            throw new RuntimeException("Output buffer was not set.");
        } else {
            this.leftBuffer = new SynthesisFilter(0, scalefactor, (float[])null);
            // With one channel the right filter stays null and is passed to the layer decoders
            // that way.
            if(numChannels == 2) {
                this.rightBuffer = new SynthesisFilter(1, scalefactor, (float[])null);
            }

            this.channels = numChannels;
            this.sampleRate = header.getSampleRate();
            this.initialized = true;
        }
    }
}
