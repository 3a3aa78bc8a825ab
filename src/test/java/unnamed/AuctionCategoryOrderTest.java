package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import com.telnetia.commons.api.auction.AuctionLotsRequest.Category;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class AuctionCategoryOrderTest {

    @Test
    void lotSectionsFollowTheCategoryNamesAlphabetically() {
        Category[] categories = Category.values();
        Arrays.sort(categories, new AuctionCategoryComparator(null));
        assertArrayEquals(new Category[] {Category.AMMUNITION, Category.DRONES, Category.EXTENSIONS,
                Category.GENERATORS, Category.GUNS, Category.SHIPS}, categories);
    }
}
