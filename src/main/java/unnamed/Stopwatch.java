/*
 * Measures wall-clock milliseconds, both in total since restart and per lap. With the no-argument
 * constructor both marks stay 0, so readings count from the epoch until restart is called.
 */
package unnamed;

public class Stopwatch
{
    private long startTime;
    private long lapStart;

    public Stopwatch() { }

    /**
     * The start argument is not read; restart runs for true and false alike.
     */
    public Stopwatch(boolean start)
    {
        restart();
    }

    public void restart()
    {
        startTime = System.currentTimeMillis();
        lapStart = System.currentTimeMillis();
    }

    public long lap()
    {
        // Returns the lap just finished, then starts the next lap from now.
        long t = currentLapTime();
        lapStart = System.currentTimeMillis();

        return t;
    }

    public long currentLapTime()
    {
        return System.currentTimeMillis() - lapStart;
    }

    public long totalTime()
    {
        return System.currentTimeMillis() - startTime;
    }

    @Override
    public String toString()
    {
        return "Tick: "+ currentLapTime() +"msc Total: "+ totalTime() + "msc";
    }

}
