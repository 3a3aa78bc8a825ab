/*
 * Reads a channel mapping description from a bit stream, builds handler state for each submap, and
 * rebuilds each channel's block samples. decode parses and range-checks the description into a
 * NodeTree and returns null on any bad field. decodeWith turns that NodeTree into a ChannelState
 * with one action, visitor and dispatcher per submap. encodeWith then runs these over a
 * PacketDecoder's coefficient arrays, reusing scratch arrays kept in fields; the method is
 * synchronized on the instance.
 */
package unnamed;

class MappingDecoder extends Visitor2 {
  @Override void encode(Object instance) {
  }
  static int decodeCount=0;

    @Override Object decodeWith(StreamDecoder vf, Mode opb, Object i) {
    ModeTable vi = vf.info;
 
 
      ChannelState look = new ChannelState(this);
      

      NodeTree info = (NodeTree) (look.metadata = (NodeTree)i);
      look.header = opb;

      look.values = new Object[info.count];
      look.extras = new Object[info.count];
      look.keys = new Object[info.count];
      look.keyTable   =new ActionHandler[info.count];
      look.visitorTable  = new Visitor[info.count];
      look.dispatcherTable  =new Dispatcher[info.count];
      
      // The three indices of each submap select handlers by id from static tables, and each
      // handler builds that submap's state from the matching args.
      for (int j = 0; j < info.count; j++) {
        int temp=info.starts[j];
        int temp2=info.ends[j];
        int temp3=info.lefts[j];
    	
    	  
        look.keyTable[j] = ActionHandler.handlers[vi.actionIds[temp]];
        look.keys[j] = look.keyTable[j].dispatchWithResult(vf, opb, vi.actionArgs[temp]);
        look.visitorTable[j] = Visitor.implementations[vi.visitorIds[temp2]];
        look.values[j] = look.visitorTable[j].evaluateWith(vf, opb, vi.visitorArgs[temp2]);
        look.dispatcherTable[j] = Dispatcher.HANDLERS[vi.dispatcherIds[temp3]];
        look.extras[j] = look.dispatcherTable[j].execute(vf, opb, vi.dispatcherArgs[temp3]);
      }

         if (vi.mappingFlag != 0 && vf.bandCount != 0) {
        }
      look.count = vi.channelCount;

      return (look);
    }

  
    @Override Object decode(ModeTable vi, BitReader opb) {

      NodeTree info = new NodeTree(this);

      // When the flag bit is set, 4 more bits give 1 to 16 submaps; otherwise there is one.
      if (opb.readBits(1) != 0) {
        info.count = 1 + opb.readBits(4);
      } else {
        info.count = 1;
      }

      // A set flag starts the coupling list of 1 to 256 pairs. Each pair holds two channel
      // indices, read at a width from BitUtils.floorLog2 of the channel count, and they must
      // differ and lie in range.
      if (opb.readBits(1) != 0) {
        int submapbits = BitUtils.floorLog2(vi.channelCount);

        info.depth = 1 + opb.readBits(8);
        for (int j = 0; j < info.depth; j++) {
          info.order[j] = opb.readBits(submapbits);
          info.parents[j] = opb.readBits(submapbits);
          if ((info.order[j] < 0) || (info.parents[j] < 0)
            || (info.order[j] == info.parents[j]) || (info.order[j] >= vi.channelCount)
            || (info.parents[j] >= vi.channelCount)) {
            info.clear();
            return null;
          }

        }
      }

      // Two reserved bits must be zero, otherwise the description is rejected.
      if (opb.readBits(2) > 0) {
        info.clear();
        return (null);
      }

      // With several submaps, each channel reads a 4-bit submap number below count; with one
      // submap, none are read.
      if (info.count > 1) {
        for (int j = 0; j < vi.channelCount; j++) {
          info.values[j] = opb.readBits(4);
          if (info.values[j] >= info.count) {
            info.clear();
            return null;
          }
        }
      }

      // Three 8-bit indices per submap are checked against floorCount, residueCount and
      // submapCount; decodeWith later uses them as table ids.
      for (int j = 0; j < info.count; j++) {
        info.starts[j] = opb.readBits(8);
        if (info.starts[j] >= vi.floorCount) {
          info.clear();
          return null;
        }
        info.ends[j] = opb.readBits(8);
        if (info.ends[j] >= vi.residueCount) {
          info.clear();
          return null;
        }
        info.lefts[j] = opb.readBits(8);
        if (info.lefts[j] >= vi.submapCount) {
          info.clear();
          return null;
        }
      }

      return (info);
    }

    /**
     * Per-channel scratch arrays, replaced only when the channel count exceeds their length and
     * otherwise reused across blocks.
     */
    float [][] channelBuffers = null;
    int [] channelFlags = null;
    int [] nonzeroFlags = null;
    Object[] channelStates = null;
 
  @Override
synchronized    int encodeWith(PacketDecoder vb, Object i) {

      StreamDecoder vf = vb.config;
      ModeTable vi = vf.info;
      ChannelState look = (ChannelState) i;

      NodeTree info = look.metadata;
      Mode opb = look.header;

      vb.blockSize = vi.blockSizes[vb.floorIndex];
      int n = vb.blockSize;

      float [] window=vf.windows[vb.floorIndex][vb.nonzeroFlag][vb.residueIndex][opb.top];
      if (channelBuffers == null || channelBuffers.length < vi.channelCount) {
        channelBuffers = new float [vi.channelCount][];
        nonzeroFlags = new int[vi.channelCount];
        channelFlags = new int[vi.channelCount];
        channelStates = new Object[vi.channelCount];
      }

        // A channel counts as nonzero when its submap visitor's compute returns state; its first
        // n/2 coefficients are cleared before the dispatchers fill them.
        for (int j = 0; j < vi.channelCount; j++) {
        float[] pcm = vb.coefficients[j];
        int k = info.values[j];
        channelStates[j] = look.visitorTable[k].compute(vb, look.values[k], channelStates[j]);

        if (channelStates[j] != null)
          nonzeroFlags[j] = 1;
        else
          nonzeroFlags[j] = 0;

        for (int l = 0; l < (n / 2); l++)
          pcm[l] = 0.f;
      }


      // If either channel of a coupled pair is nonzero, both are marked, since decoupling reads
      // both arrays; pair (0,1) with flags 1,0 becomes 1,1.
      for (int j = 0; j < info.depth; j++) {
        if (nonzeroFlags[info.order[j]] != 0 || nonzeroFlags[info.parents[j]] != 0) {
          nonzeroFlags[info.order[j]] = 1;
          nonzeroFlags[info.parents[j]] = 1;
        }
      }

      // Each submap's channels are packed into the front of channelBuffers and channelFlags, and
      // the dispatcher receives their count k; values {0,1,0} give submap 0 channels 0 and 2 with
      // k = 2.
      for (int j = 0; j < info.count; j++) {
        int k = 0;
        for (int l = 0; l < vi.channelCount; l++) {
          if (info.values[l] == j) {
            if (nonzeroFlags[l] != 0)
              channelFlags[k] = 1;
            else 
              channelFlags[k] = 0;
            
            channelBuffers[k++] = vb.coefficients[l];
          }
        }
        look.dispatcherTable[j].fill(vb, look.extras[j], channelBuffers, channelFlags, k);

      }

      
      // undo the magnitude/angle coupling of channel pairs, last pair first
      for (int j = info.depth - 1; j >= 0; j--) {
        float[] magnitude = vb.coefficients[info.order[j]];
        float[] angle = vb.coefficients[info.parents[j]];

        // Worked cases: m=3, a=1 gives magnitude 3 and angle 2; m=3, a=-1 gives angle 3 and
        // magnitude 2; m=-3, a=1 gives magnitude -3 and angle -2; m=-3, a=-1 gives angle -3 and
        // magnitude -2.
        for (int i2 = 0; i2 < n / 2; i2++) {
          float m = magnitude[i2];
          float a = angle[i2];

          if (m > 0) {
            if (a > 0) {
              magnitude[i2] = m;
              angle[i2] = m - a;
            } else {
              angle[i2] = m;
              magnitude[i2] = m + a;
            }
          } else {
            if (a > 0) {
              magnitude[i2] = m;
              angle[i2] = m + a;
            } else {
              angle[i2] = m;
              magnitude[i2] = m - a;
            }
          }
        }
      }

      for (int j = 0; j < vi.channelCount; j++) {
        float[] pcm = vb.coefficients[j];
        int k = info.values[j];
        look.visitorTable[k].computeInto(vb, look.values[k], channelStates[j], pcm);
      
      }
      
      // Every channel is transformed in place by the first residues entry for this block size.
      for (int j = 0; j < vi.channelCount; j++) {
         float[] pcm = vb.coefficients[j];
        ChannelBuffer innergr = (ChannelBuffer)vf.residues[vb.floorIndex][0];
         innergr.transform(pcm,pcm);
      }

      // Nonzero channels are multiplied by the window, while silent ones are zeroed across all n
      // samples.
      for (int j = 0; j < vi.channelCount; j++) {
       float[] pcm = vb.coefficients[j];
        if (nonzeroFlags[j] != 0) {  
        for (int k = 0; k < n; k++)
          pcm[k] *= window[k];
        }
        else {  
        for (int k = 0; k < n; k++)
          pcm[k] = 0.f ;
        }
      }
      

      return (0);
    }

}
