/*
 * Adds a mixed-block value per subband on top of ChannelDecoderBase. Each read method extends the
 * base read in bitstream order and copies each field into the CRC when one is given. readGains
 * prepares weights that readScales and applyChannel use, and applyChannel scales one stored value
 * by its band gain and writes it to a filter.
 */
package unnamed;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.Crc16;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.SynthesisFilter;

class GranuleChannelDecoder extends ChannelDecoderBase {
	protected int mixedBlock;
	protected int blockMode;
	protected float gainLow;
	protected float gainMid;
	protected float gainHigh;
	/**
	 * One-element holders passed to prepareWeights; readScales and applyChannel read their first
	 * entries.
	 */
	protected int[] tableSelect = new int[] { 0 };
	protected float[] scaleBase = new float[] { 0.0f };
	/**
	 * Three mixed-block values from readScales, indexed in applyChannel by window minus one.
	 */
	protected float[] outputs;
	protected float[] weightA = new float[] { 0.0f };
	protected float[] weightB = new float[] { 0.0f };

	public GranuleChannelDecoder(int m) {
		super(m);
		outputs = new float[3];
	}

	@Override
	public void readHeader(Bitstream stream, Header header, Crc16 recorder) {
		final int sizeOfEntry = this.sideInfoBits(header);

		this.windowSwitched = stream.readBits(sizeOfEntry);
		this.mixedBlock = stream.readBits(sizeOfEntry);

		if (recorder != null) {
			recorder.add_bits(this.windowSwitched, sizeOfEntry);
			recorder.add_bits(this.mixedBlock, sizeOfEntry);
		}
	}

	@Override
	public void readSubtypes(Bitstream stream, Crc16 recorder) {
		if (this.windowSwitched != 0) {
			this.blockSubtype = stream.readBits(2);

			if (recorder != null) {
				recorder.add_bits(this.blockSubtype, 2);
			}
		}

		if (this.mixedBlock != 0) {
			this.blockMode = stream.readBits(2);

			if (recorder != null) {
				recorder.add_bits(this.blockMode, 2);
			}
		}
	}

	@Override
	public void readGains(Bitstream stream, Header header) {
		// Read normal gains
		super.readGains(stream, header);

		// Read low/mid/high gains
		if (this.mixedBlock != 0) {
			// blockMode 0 reads three gain indices, 1 shares the first between low and mid, 2 uses
			// one gain for all, and 3 shares the second between mid and high. Each index selects
			// an entry from LayerOneDecoder.gains.
			switch (this.blockMode) {
			case 0:
				this.gainLow = LayerOneDecoder.gains[stream.readBits(6)];
				this.gainMid = LayerOneDecoder.gains[stream.readBits(6)];
				this.gainHigh = LayerOneDecoder.gains[stream.readBits(6)];
				break;
			case 1:
				this.gainLow = this.gainMid = LayerOneDecoder.gains[stream.readBits(6)];
				this.gainHigh = LayerOneDecoder.gains[stream.readBits(6)];
				break;
			case 2:
				this.gainLow = this.gainMid = this.gainHigh = LayerOneDecoder.gains[stream.readBits(6)];
				break;
			case 3:
				this.gainLow = LayerOneDecoder.gains[stream.readBits(6)];
				this.gainMid = this.gainHigh = LayerOneDecoder.gains[stream.readBits(6)];
				break;
			}

			this.prepareWeights(header, this.mixedBlock, 1, this.scaleBase, this.tableSelect, this.weightA, this.weightB);
		}
	}

	@Override
	public boolean readScales(Bitstream stream) {
		final boolean isInvalid = super.readScales(stream);

		// Mixed block requires special read of scale factors
		if (this.mixedBlock != 0) {
			// Read three consecutive values from the table
			if (this.sampleBuffers[1] != null) {
				final int v = stream.readBits(this.tableSelect[0]);
				// Each table entry spans three floats, so the offset is v times three; v = 2
				// starts at index 6 and takes 6, 7 and 8.
				int offset = (v << 1) + v;

				this.outputs[0] = this.sampleBuffers[1][offset++];
				this.outputs[1] = this.sampleBuffers[1][offset++];
				this.outputs[2] = this.sampleBuffers[1][offset++];
			} else {
				// Without a table, each value is its raw bits times scaleBase, shifted down by
				// one.
				this.outputs[0] = (float) ((stream.readBits(this.tableSelect[0]) * this.scaleBase[0]) - 1.0);
				this.outputs[1] = (float) ((stream.readBits(this.tableSelect[0]) * this.scaleBase[0]) - 1.0);
				this.outputs[2] = (float) ((stream.readBits(this.tableSelect[0]) * this.scaleBase[0]) - 1.0);
			}
		}

		return isInvalid;
	}

	@Override
	public boolean applyChannel(int y, SynthesisFilter left, SynthesisFilter right) {
		final boolean isInvalid = super.applyChannel(y, left, right);

		// Apply mixed block
		if (this.mixedBlock != 0 && y != 1) {
			// window must be 1 to 3 to index the three stored values. The sample then takes
			// gainLow for bands up to 4, gainMid for bands 5 to 8 and gainHigh above that.
			float mixedSample = this.outputs[this.window - 1];

			// Without a table, offset and scale the sample
			if (this.sampleBuffers[1] == null) {
				mixedSample += this.weightB[0];
				mixedSample *= this.weightA[0];
			}

			// Apply the band's gain and write the sample
			if (this.band <= 4) {
				mixedSample *= this.gainLow;
			} else if (this.band <= 8) {
				mixedSample *= this.gainMid;
			} else {
				mixedSample *= this.gainHigh;
			}

			// y == 0 sends the sample to the right filter, and any other y except 1 sends it to
			// the left one.
			if (y == 0) {
				right.input_sample(mixedSample, this.subband);
			} else {
				left.input_sample(mixedSample, this.subband);
			}
		}

		return isInvalid;
	}
}
